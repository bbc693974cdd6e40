package com.google.android.gms.common.util.concurrent;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import annotation.PublicApi;

/**
 * {@link ThreadFactory} which assigns a specified thread name.
 */
@PublicApi
public class b_2 implements ThreadFactory 
{
    private final ThreadFactory c = Executors.defaultThreadFactory();
    private final String a;
    private final int b;

    /**
     * Construct a new ThreadFactory with the name to set for its threads.
     */
    @PublicApi
    public b_2(@RecentlyNonNull String name) 
	{
        // The priority argument is ignored; created threads always run at priority 0.
        this(name, 0);
    }

    private b_2(String name, int priority) 
	{
        // Rejects a null name at construction rather than at thread creation.
        a = Preconditions.checkNotNull(name, "Name must not be null");
        b = 0;
    }

    @Override
    @RecentlyNonNull
    public Thread newThread(@RecentlyNonNull Runnable runnable) 
	{
        // The runnable is wrapped so the thread priority is set on the new thread before the task
        // starts.
        Thread newThread = c.newThread(new d_2(runnable, 0));
        // Every thread from this factory gets the same name, with no counter.
        newThread.setName(a);
        return newThread;
    }
}
