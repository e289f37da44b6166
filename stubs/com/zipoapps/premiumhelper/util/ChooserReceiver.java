// Stand-in for the premium helper SDK's share chooser receiver: returning from the share target is no new app start.
package com.zipoapps.premiumhelper.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import premium.PremiumHelper;

public class ChooserReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    PremiumHelper.getInstance().ignoreNextAppStart();
  }
}
