/*
 * A command-line demo that wraps the first three arguments as a document store and prints the
 * owner ID and MD5 hash that NotesUtil derives from it. It then records that pair in the shared
 * RuntimeMap and reads it back. Finally it parses and reformats each remaining argument as a date.
 * An empty server argument is kept as null, which NotesUtil writes as local in the owner ID.
 */
import java.util.Date;

import com.ibm.notes.runtimemap.RuntimeMap;
import com.ibm.notes.runtimemap.types.INotesDocumentStore;
import com.ibm.notes.util.NotesUtil;

/**
 * Example: NotesExample SERVER DATABASE REPLICAID [DATE ...]; an empty SERVER means no server.
 */
public class NotesExample implements INotesDocumentStore {

	private final String server;
	private final String database;
	private final String replicaId;

	public NotesExample(String server, String database, String replicaId) {
		this.server = server.length() == 0 ? null : server;
		this.database = database;
		this.replicaId = replicaId;
	}

	public String getDatabaseName() {
		return database;
	}

	public String getReplicaId() {
		return replicaId;
	}

	public String getServerName() {
		return server;
	}

	public static void main(String[] args) {
		if (args.length < 3) {
			System.err.println("usage: NotesExample SERVER DATABASE REPLICAID [DATE ...]");
			System.exit(2);
		}
		NotesExample store = new NotesExample(args[0], args[1], args[2]);
		String ownerId = NotesUtil.getOwnerID(store);
		String hash = NotesUtil.getMD5Hash(store);
		System.out.println("owner id: " + ownerId);
		System.out.println("MD5 hash: " + hash);

		RuntimeMap map = RuntimeMap.getInstance();
		// The hash is stored under the owner ID in the process-wide instance, so getValue on the
		// next line returns the hash just added.
		map.addMapping(ownerId, hash);
		System.out.println("RuntimeMap value for " + ownerId + ": " + map.getValue(ownerId));

		for (int i = 3; i < args.length; i++) {
			Date date = NotesUtil.parseDate(args[i]);
			// parseDate returns null for text it cannot read, so the argument is reported instead
			// of being formatted.
			if (date == null) {
				System.out.println(args[i] + ": could not be read");
			} else {
				System.out.println(args[i] + ": " + date + " -> " + NotesUtil.formatDate(date));
			}
		}
	}
}
