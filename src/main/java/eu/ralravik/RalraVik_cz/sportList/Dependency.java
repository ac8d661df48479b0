package eu.ralravik.RalraVik_cz.sportList;
public final class Dependency { }
