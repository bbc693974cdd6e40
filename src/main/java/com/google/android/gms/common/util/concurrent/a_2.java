package com.google.android.gms.common.util.concurrent;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RecentlyNonNull;


import java.util.concurrent.Executor;

import annotation.PublicApi;

/**
 * Executor which posts runnables to a handler on the given looper.
 */
@PublicApi
public class a_2 implements Executor 
{
    private final Handler a;

    /**
     * @param looper Looper that this Executor posts to.
     */
    @PublicApi
    public a_2(@RecentlyNonNull Looper looper) 
	{
        // Each Executor owns its own Handler on the given looper, so every task runs on that
        // looper's thread.
        a = new Handler(looper);
    }

    @Override
    public void execute(@RecentlyNonNull Runnable runnable) 
	{
        // Posting is asynchronous: execute returns before the runnable runs, and tasks run in post
        // order.
        a.post(runnable);
    }
}
