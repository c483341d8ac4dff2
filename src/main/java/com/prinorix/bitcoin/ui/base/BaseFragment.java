package com.prinorix.bitcoin.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.prinorix.bitcoin.App;
import com.prinorix.bitcoin.AppComponent;

/**
 * Subclasses put their setup in onReady(), which runs after the superclass B0 call.
 */
public abstract class BaseFragment extends Fragment {

  protected AppComponent getAppComponent() {
    return App.get(F()).getAppComponent();
  }

  protected abstract void onReady();

  @Override
  public void B0(Bundle savedInstanceState) {
    super.B0(savedInstanceState);
    // The saved state is not passed on. onReady() takes no arguments.
    onReady();
  }

  @Override
  public void G0() {
    super.G0();
  }
}
