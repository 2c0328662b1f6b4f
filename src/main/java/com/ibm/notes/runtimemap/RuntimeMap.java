/*
 * Holds one application-wide table of string keys to objects behind a lazily created singleton;
 * the four instance methods each hold one shared lock while they touch the table.
 */
package com.ibm.notes.runtimemap;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 *
 * Utility class to provide static mapping for the entire application
 * 
 *
 */
public class RuntimeMap {

	// Make the constructor private
	private RuntimeMap() {
		_table = new Hashtable();
	}

	private static Hashtable _table;

	private static RuntimeMap _instance = null;

	public synchronized static RuntimeMap getInstance() {
		if (_instance == null) {
			_instance = new RuntimeMap();
		}

		return _instance;
	}

	private final static Object RUNTIME_MAP_MUTEX = new Object();

	/**
	 * Hashtable throws NullPointerException on a null key or value, and a later put under an
	 * existing key replaces the earlier value.
	 */
	public void addMapping(String key, Object val) {
		synchronized (RUNTIME_MAP_MUTEX) {
			_table.put(key, val);
		}
	}

	public void removeMapping(String key) {
		synchronized (RUNTIME_MAP_MUTEX) {
			_table.remove(key);
		}
	}

	public Object getValue(String key) {
		synchronized (RUNTIME_MAP_MUTEX) {
			return _table.get(key);
		}
	}

	public Enumeration getKeys() {
		synchronized (RUNTIME_MAP_MUTEX) {
			return _table.keys();
		}
	}

}
