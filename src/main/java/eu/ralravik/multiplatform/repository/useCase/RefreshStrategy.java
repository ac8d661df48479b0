/*
 * Decides whether data needs reloading, given its key, current Response, signature key, signature
 * value and a type string.
 */
package eu.ralravik.multiplatform.repository.useCase;

import eu.ralravik.multiplatform.core.repository.dataStream.Response;

public interface RefreshStrategy<DATA_MODEL, SIGNATURE_TYPE> {
	boolean needRefresh(String dataKey, Response<? extends DATA_MODEL> data, String signatureKey, SIGNATURE_TYPE signature, String type);
}
