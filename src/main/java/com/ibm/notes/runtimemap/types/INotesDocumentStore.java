package com.ibm.notes.runtimemap.types;

/**
 *
 * Generic function to identifiy if the class is a notes abstract object
 */
public interface INotesDocumentStore {
	/** @return Returns the Domino Databse Name */
	public String getDatabaseName();

	/** @return The String representation of the Database Unique Replica ID */
	public String getReplicaId();

	/** @return Returns the name of the domino server */
	public String getServerName();
}
