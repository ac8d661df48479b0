package eu.ralravik.multiplatform.scoreFormatter.cricket.model;

/**
 * The key passed to ResultData.getInning; a match has only these two parts.
 */
public enum  InningPart {
    FIRST,
    SECOND
}
