package com.prinorix.bitcoin.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.prinorix.bitcoin.App;
import com.prinorix.bitcoin.AppComponent;

/**
 * Subclasses put their setup in onReady(), which runs after the superclass onCreate call.
 */
public abstract class BaseFragment extends Fragment {

  protected AppComponent getAppComponent() {
    return App.getInstance(getActivity()).getAppComponent();
  }

  protected abstract void onReady();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The saved state is not passed on. onReady() takes no arguments.
    onReady();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
