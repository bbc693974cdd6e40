package app

import android.app.Application

/**
 * The application. Minimal for now: it keeps the running instance so that utils (toasts) reach the
 * app context. The start issue fills in the rest.
 */
class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        @JvmStatic
        lateinit var instance: MyApplication
            private set
    }
}
