/*
 * Supplies a transformer that runs upstream subscription and disposal on the io scheduler and
 * delivers emissions on the Android main thread.
 */
package http

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxSchedulers {

    @JvmStatic
    fun <T> ioToMainTransformer(): ObservableTransformer<T, T> {
        return ObservableTransformer<T, T> { upstream ->
            upstream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
        }
    }
}
