package eu.ralravik.sharedlib.parser

/**
 * A value that is looked up by the key it carries in the feed, e.g. an enum constant and its feed
 * code. Java implementers override getIdent().
 */
interface IdentAble<T> {
    val ident: T
}
