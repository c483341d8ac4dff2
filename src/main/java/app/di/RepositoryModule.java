package app.di;

import account.repository.MaterialsRepository;
import account.repository.MaterialsRepositoryImpl;
import android.content.Context;
import d.c.c.f_2;

public class RepositoryModule
{
	/**
	 * Builds a new MaterialsRepositoryImpl on every call.
	 */
	MaterialsRepository provideRepository(Context context, f_2 appSettings)
	{
		return new MaterialsRepositoryImpl(context, appSettings);
	}
}
