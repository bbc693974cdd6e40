// Part of the RxPermissions stand-in (com.github.tbruyelle:rxpermissions for RxJava 3, not served): the
// headless fragment that asks the platform for runtime permissions and hands the answers on.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.subjects.ReplaySubject;

/** Headless fragment that runs the platform's permission request for {@link RxPermissions}. */
public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;

    /** Permissions asked for and not answered yet, each with the subject its answer goes to. */
    private final Map<String, ReplaySubject<Permission>> pending = new HashMap<>();

    ReplaySubject<Permission> subjectFor(String permission) {
        return pending.get(permission);
    }

    void setSubjectFor(String permission, ReplaySubject<Permission> subject) {
        pending.put(permission, subject);
    }

    @SuppressWarnings("deprecation")
    void requestPermissions(@NonNull String[] permissions) {
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            ReplaySubject<Permission> subject = pending.remove(permissions[i]);
            if (subject == null) {
                continue;
            }
            boolean granted = grantResults.length > i && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])));
            subject.onComplete();
        }
    }
}
