// Stand-in for Android-skin-support (skin.support.observe.SkinObservable): the list of observers that
// SkinCompatManager tells when the skin changes.
package skin.support.observe;

import java.util.ArrayList;
import java.util.List;

public class SkinObservable {
    private final List<SkinObserver> observers = new ArrayList<>();

    public synchronized void addObserver(SkinObserver observer) {
        if (observer == null) throw new NullPointerException("observer");
        if (!observers.contains(observer)) observers.add(observer);
    }

    public synchronized void deleteObserver(SkinObserver observer) {
        observers.remove(observer);
    }

    /** Calls every observer's updateSkin, on the calling thread, in the order they were added. */
    public void notifyUpdateSkin(Object arg) {
        SkinObserver[] snapshot;
        synchronized (this) {
            snapshot = observers.toArray(new SkinObserver[0]);
        }
        for (SkinObserver observer : snapshot) observer.updateSkin(this, arg);
    }
}
