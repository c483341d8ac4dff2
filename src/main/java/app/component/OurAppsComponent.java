/*
 * Child graph that injects the presenter into the apps fragment.
 */
package app.component;

import com.prinorix.android.usefull.ui.ourapps.AppsFragment;

public interface OurAppsComponent {
   void inject(AppsFragment instance);
}
