/*
 * Creates a MaterialsRepositoryImpl from an injected Context and Gson; its package-private method
 * is reached through RepositoryModuleFactory.
 */
package app.di;

import account.repository.MaterialsRepository;
import account.repository.MaterialsRepositoryImpl;
import android.content.Context;
import com.google.gson.Gson;

public class RepositoryModule
{
	MaterialsRepository provideRepository(Context context, Gson gson)
	{
		return new MaterialsRepositoryImpl(context, gson);
	}
}
