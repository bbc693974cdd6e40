package com.google.android.gms.dynamic;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/** Button action of DynamicFragment's error view: starts the resolution intent, if anything can handle it. */
final class StartIntentOnClick implements View.OnClickListener {
  private final Context context;
  private final Intent intent;

  StartIntentOnClick(Context context, Intent intent) {
    this.context = context;
    this.intent = intent;
  }

  @Override
  public void onClick(View view) {
    try {
      context.startActivity(intent);
    } catch (ActivityNotFoundException ignored) {
      // No store or settings app on this device; the button does nothing.
    }
  }
}
