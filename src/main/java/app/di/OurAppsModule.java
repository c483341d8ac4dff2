/*
 * Holds the apps-list view given at construction and pairs it with an injected repository to
 * create an AppsPresenter, returned as an AppsView.
 */
package app.di;

import account.repository.MaterialsRepository;
import com.prinorix.android.usefull.ui.ourapps.AppsListView;
import com.prinorix.android.usefull.ui.ourapps.AppsPresenter;
import com.prinorix.android.usefull.ui.ourapps.AppsView;

public class OurAppsModule
{
	private final AppsListView view;

	public OurAppsModule(AppsListView view)
	{
		this.view = view;
	}

	public AppsView providePresenter(MaterialsRepository repository)
	{
		return new AppsPresenter(view, repository);
	}
}
