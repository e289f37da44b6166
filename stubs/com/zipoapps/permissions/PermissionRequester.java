// Stand-in for the permissions helper's PermissionRequester: asks for one runtime permission through the activity.
package com.zipoapps.permissions;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.wallpaper.listeners.GenericCallbackHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public class PermissionRequester {
    public final AppCompatActivity c;
    public boolean d;
    public final String e;
    public Function1 f;
    public Function2 g;
    public final ActivityResultLauncher<String> h;

    @SuppressWarnings("unchecked")
    public PermissionRequester(AppCompatActivity activity, String permission) {
        c = activity;
        e = permission;
        h = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), (ActivityResultCallback) new GenericCallbackHandler(this));
    }
}
