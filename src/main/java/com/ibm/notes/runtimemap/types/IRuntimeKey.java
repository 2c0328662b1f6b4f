package com.ibm.notes.runtimemap.types;

/**
 * Interface generically marking a class as being able to define relationship to
 * either a runtime or a runtime client
 * 
 *
 */
public interface IRuntimeKey {
	public String getRuntimeId();

	public void setRuntimeId(String runtimeId);
}
