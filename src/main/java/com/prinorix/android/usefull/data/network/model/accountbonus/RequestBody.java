package com.prinorix.android.usefull.data.network.model.accountbonus;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * The {@code soap:Body} of the request. It carries the single operation element, which declares
 * the service namespace as its default namespace.
 */
@Root(name = "Body")
@Namespace(prefix = RequestEnvelop.SOAP_PREFIX, reference = RequestEnvelop.SOAP_NAMESPACE)
public class RequestBody {

    @Element(name = "OpenAccountWithStartUpBonus")
    @Namespace(reference = RequestOpenAccountWithStartUpBonus.SERVICE_NAMESPACE)
    private RequestOpenAccountWithStartUpBonus request;

    public RequestBody(RequestOpenAccountWithStartUpBonus request) {
        this.request = request;
    }

    public RequestOpenAccountWithStartUpBonus getRequest() {
        return request;
    }
}
