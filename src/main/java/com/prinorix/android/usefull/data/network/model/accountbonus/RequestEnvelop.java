package com.prinorix.android.usefull.data.network.model.accountbonus;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * SOAP 1.1 envelope of the start-up bonus request. It is written as {@code soap:Envelope} and
 * declares the {@code soap} prefix that the body reuses.
 */
@Root(name = "Envelope")
@Namespace(prefix = RequestEnvelop.SOAP_PREFIX, reference = RequestEnvelop.SOAP_NAMESPACE)
public class RequestEnvelop {
    public static final String SOAP_PREFIX = "soap";
    public static final String SOAP_NAMESPACE = "http://schemas.xmlsoap.org/soap/envelope/";

    @Element(name = "Body")
    @Namespace(prefix = SOAP_PREFIX, reference = SOAP_NAMESPACE)
    private RequestBody body;

    public RequestEnvelop(RequestBody body) {
        this.body = body;
    }

    public RequestBody getBody() {
        return body;
    }
}
