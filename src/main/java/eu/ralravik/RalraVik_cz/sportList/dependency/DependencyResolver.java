package eu.ralravik.RalraVik_cz.sportList.dependency;
public interface DependencyResolver { }
