package com.google.android.gms.common.util.concurrent;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import annotation.PublicApi;

/**
 * {@link ThreadFactory} which assigns a common name to its created threads along with a numeric identifier.
 */
@PublicApi
public class c_2 implements ThreadFactory 
{
    /**
     * Counter for thread name suffixes; atomic because newThread may be called from several
     * threads at once.
     */
    private final AtomicInteger c = new AtomicInteger();
    private final ThreadFactory d = Executors.defaultThreadFactory();
    private final String a;
    private final int b;

    /**
     * Construct a new ThreadFactory with the base name to use for its threads.
     */
    @PublicApi
    public c_2(@RecentlyNonNull String threadName) 
	{
        this(threadName, 0);
    }

    private c_2(String threadName, int priority) 
	{
        // Fails fast on a null name, with the given message.
        this.a = Preconditions.checkNotNull(threadName, "Name must not be null");
        this.b = 0;
    }

    @Override
    @RecentlyNonNull
    public Thread newThread(@RecentlyNonNull Runnable runnable) 
	{
        Thread newThread = d.newThread(new d_2(runnable, 0));
        String str = a;
        // Numbering starts at 0, so names run name[0], name[1] and so on.
        int andIncrement = c.getAndIncrement();
        newThread.setName(str + "[" + andIncrement + "]");
        return newThread;
    }
}
