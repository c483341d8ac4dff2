package com.prinorix.android.usefull.data.network.model.accountbonus;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * SOAP envelope of the OpenAccountWithStartUpBonus reply. Only the path
 * Envelope/Body/OpenAccountWithStartUpBonusResponse/OpenAccountWithStartUpBonusResult/Login is
 * read; every class is non-strict, so other elements and attributes are skipped. Elements are
 * matched by local name, whatever prefix the service uses.
 */
@Root(name = "Envelope", strict = false)
public class OpenAccountWithStartupBonusEnvelop {

    @Element(name = "Body")
    private Body body;

    public Body getBody() {
        return body;
    }

    /**
     * The soap Body holding the operation's response element.
     */
    @Root(name = "Body", strict = false)
    public static class Body {

        @Element(name = "OpenAccountWithStartUpBonusResponse")
        private Response response;

        public Response getResponse() {
            return response;
        }
    }

    /**
     * The OpenAccountWithStartUpBonusResponse element holding the result.
     */
    @Root(name = "OpenAccountWithStartUpBonusResponse", strict = false)
    public static class Response {

        @Element(name = "OpenAccountWithStartUpBonusResult")
        private Result result;

        public Result getResult() {
            return result;
        }
    }

    /**
     * The OpenAccountWithStartUpBonusResult element; Login is the number of the opened account.
     */
    @Root(name = "OpenAccountWithStartUpBonusResult", strict = false)
    public static class Result {

        @Element(name = "Login")
        private int login;

        public int getLogin() {
            return login;
        }
    }
}
