/*
 * Live comments type that adds no members to HasMetaData's own.
 */
package eu.ralravik.multiplatform.repository.model.liveComments;

import eu.ralravik.multiplatform.repository.model.HasMetaData;

public interface ILiveComments extends HasMetaData {
}
