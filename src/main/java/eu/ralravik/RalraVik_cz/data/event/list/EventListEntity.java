package eu.ralravik.RalraVik_cz.data.event.list;
public class EventListEntity { }
