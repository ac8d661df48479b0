/*
 * IOException subclass thrown when response data cannot become a model.
 */
package eu.ralravik.multiplatform.repository.dto

import java.io.IOException

class DTOTransformToModelException(msg: String) : IOException(msg)
