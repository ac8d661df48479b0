/*
 * Turns an Apollo Operation into its query string.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL;

import com.apollographql.apollo3.api.Operation;

public interface GraphQLQueryCreator {
    public String create(Operation<? extends Operation.Data> operation);
}
