package com.ibm.notes.runtimemap.types;

/**
 * 
 * Interface used by the framework to identify Notes documents specifically
 *
 */
public interface INotesDocumentSummary {

	public String getUrl();

	public String getParentUrl();
}
