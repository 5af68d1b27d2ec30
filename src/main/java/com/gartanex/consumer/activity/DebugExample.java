/*
 * Shows a MyDrivesFragment on its own by adding it to the window's root content view.
 */
package com.gartanex.consumer.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gartanex.consumer.fragment.MyDrivesFragment;

public class DebugExample extends FragmentActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    addFragment(android.R.id.content, new MyDrivesFragment(), MyDrivesFragment.class.getName());
  }

  /**
   * Adds the fragment under the given tag and records the transaction on the back stack, so
   * pressing back removes the fragment before the activity itself is left.
   */
  protected void addFragment(int containerViewId, @NonNull Fragment fragment,
      @NonNull String fragmentTag) {
    getSupportFragmentManager()
        .beginTransaction()
        .add(containerViewId, fragment, fragmentTag)
        .addToBackStack(null)
        .commit();
  }
}
