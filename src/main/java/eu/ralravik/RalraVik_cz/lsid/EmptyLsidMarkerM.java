package eu.ralravik.RalraVik_cz.lsid;

/**
 * Empty marker class.
 */
public final class EmptyLsidMarkerM {
}
