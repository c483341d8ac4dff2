/*
 * Creates a fresh AccountRepositoryImpl from both API services on every call.
 */
package account.repository;

import app.network.api.service.AccountApi;
import app.network.api.service.SoapAccountApi;

public class RepositoryFactory {

    AccountRepository createRepository(AccountApi accountApi, SoapAccountApi soapApi){
        return new AccountRepositoryImpl(accountApi,soapApi);
    }

}
