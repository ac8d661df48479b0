/*
 * Parser error whose message holds a header signature and a feed signature.
 */
package eu.ralravik.multiplatform.network

class InvalidSignatureException(headerSignature: String, feedSignature: String) :
    ParserException("Header: $headerSignature, feed: $feedSignature")
