package eu.ralravik.multiplatform.scoreFormatter.cricket.model;

/**
 * The key passed to ResultData.getInning; a match has only the first two parts. UNKNOWN is the
 * part of a model whose parser has not set one.
 */
public enum  InningPart {
    FIRST,
    SECOND,
    UNKNOWN
}
