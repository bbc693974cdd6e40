/*
 * Runs queued Runnables one at a time on a Handler, each after its own delay. post adds a task
 * stamped with the current delay, and start schedules the head of the queue. Each handled message
 * runs the head and then schedules the next task, so each delay counts from when the previous task
 * finished. The handler reads the queue through a weak reference; release drops both, so pending
 * messages find no queue and do nothing.
 */
package utils

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue

/**
 [DelayedTaskRunner]任务轮询器,支持添加延迟任务
 */
class DelayedTaskRunner {
    private var handler: TaskHandler? = null
    private val defaultDelay = 100L
    /**
     * Applies only to the next post, which resets it to 100 ms.
     */
    private var delay = defaultDelay
    private var tasks: Queue<Task>? = LinkedList()

    fun release() {
        handler?.clearQueue()
        handler = null
        tasks?.clear()
        tasks = null
    }

    fun setDelay(delay: Long): DelayedTaskRunner {
        this.delay = delay
        return this
    }

    fun post(task: Runnable?): DelayedTaskRunner {
        tasks?.offer(Task().also {
            it.time = delay
            it.task = task
        })
        delay = defaultDelay
        return this
    }

    fun start() {
        if (handler != null) {
            throw IllegalStateException("It can only be started once")
        }

        handler = TaskHandler(tasks)

        tasks?.peek()?.let {
            handler?.sendEmptyMessageDelayed(1, it.time)
        }
    }

    private class TaskHandler(queue: Queue<Task>?) : Handler(Looper.myLooper() ?: Looper.getMainLooper()) {
        private var queueRef: WeakReference<Queue<Task>?>? = WeakReference(queue)

        fun clearQueue() {
            queueRef?.clear()
            queueRef = null
        }

        override fun handleMessage(msg: Message) = queueRef?.get()?.let {
            it.poll()?.let { task ->
                task.task?.run()
            }
            it.peek()?.let { task ->
                sendEmptyMessageDelayed(1, task.time)
            }
            Unit
        } ?: Unit
    }

    private class Task {
        var time = 0L
        var task: Runnable? = null
    }
}
