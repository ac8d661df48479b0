/*
 * Contract for sending a request with two values to a user endpoint and reporting the outcome as a
 * ResponseStatus, with a default header map available through DefaultImpls.
 */
package eu.ralravik.multiplatform.user.account.common;

import eu.ralravik.multiplatformnetwork.JsonRequestExecutor;
import eu.ralravik.multiplatformnetwork.ResponseStatus;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface BasicUserNetworkUseCaseExecutor {
    Object execute(String endpoint, String firstValue, String secondValue, Continuation<? super ResponseStatus> continuation);

    Map<String, String> getHeaders();

    /**
     * Holds the Kotlin default body of getHeaders, which Java implementers must call themselves;
     * it ignores its argument and returns the map from JsonRequestExecutor's companion.
     */
    public static final class DefaultImpls {
        public static Map<String, String> getHeaders(BasicUserNetworkUseCaseExecutor basicUserNetworkUseCaseExecutor) {
            return JsonRequestExecutor.Companion.getJsonContentTypeRequestHeader();
        }
    }
}
