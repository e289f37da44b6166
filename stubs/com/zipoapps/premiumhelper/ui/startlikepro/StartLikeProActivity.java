// Stand-in for the premium helper SDK's premium offer screen; its billing stand-in refuses every purchase.
package com.zipoapps.premiumhelper.ui.startlikepro;

import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.wallpaper.listeners.ActionClickListener;

public class StartLikeProActivity extends AppCompatActivity {
  public static int d;

  @Override
  protected void onCreate(Bundle state) {
    super.onCreate(state);
    Button buy = new Button(this);
    buy.setText("Remove ads");
    buy.setOnClickListener(new ActionClickListener(this, 1));
    setContentView(buy);
  }

  public void i() {
    d++;
    Toast.makeText(this, "Purchase failed", Toast.LENGTH_SHORT).show();
  }
}
