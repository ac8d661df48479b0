/*
 * Runs one network request as a suspend call, completing with ResponseData.
 */
package eu.ralravik.multiplatform.user.common;

import kotlin.coroutines.Continuation;

public interface NetworkUseCase {
    Object execute(RequestData requestData, Continuation<? super ResponseData> continuation);
}
