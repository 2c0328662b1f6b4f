/*
 * Unit tests for NotesUtil's hex encoding, MD5 digests, date parsing and formatting, and the owner
 * ID and hash built from a document store. The local helper builds a Date in the default time zone
 * to compare with parses that carry no zone. The store helper returns an anonymous store with
 * fixed fields. Zoned cases compare epoch milliseconds against INSTANT shifted by whole or half
 * hours.
 */
package com.ibm.notes.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

import com.ibm.notes.runtimemap.types.INotesDocumentStore;

public class NotesUtilTest {

    /**
     * Uppercase hex digest expected for both "hello" and "Hello", so getMD5Digest must give the
     * same result whatever the case of its input.
     */
    private static final String HELLO_MD5 = "5D41402ABC4B2A76B9719D911017C592";

    /** 2026-12-18 12:34:56 GMT */
    private static final long INSTANT = 1797597296000L;

    /**
     * One hour in milliseconds: 60 × 60 × 1000.
     */
    private static final long HOUR = 3600000L;

    private static Date local(int year, int month, int day, int hour, int minute, int second) {
        Calendar cal = Calendar.getInstance();
        // getInstance fills every field from the current time; clearing zeroes them, milliseconds
        // included, so the Date can equal a parsed value with no fraction.
        cal.clear();
        // Calendar months count from zero, so month 12 becomes 11, December.
        cal.set(year, month - 1, day, hour, minute, second);
        return cal.getTime();
    }

    private static INotesDocumentStore store(final String server, final String database, final String replicaId) {
        return new INotesDocumentStore() {
            public String getDatabaseName() {
                return database;
            }

            public String getReplicaId() {
                return replicaId;
            }

            public String getServerName() {
                return server;
            }
        };
    }

    @Test
    public void byteArrayToHexStringWritesTwoUppercaseDigitsPerByte() {
        assertEquals("012B", NotesUtil.byteArrayToHexString(new byte[] {0x01, 0x2B}));
        assertNull(NotesUtil.byteArrayToHexString(null));
        assertNull(NotesUtil.byteArrayToHexString(new byte[0]));
    }

    @Test
    public void byteArrayToHexStringReadsBytesFrom0x80Unsigned() {
        // Java bytes from 0x80 up are negative, so each must be read as unsigned to print 80, A0
        // and FF.
        assertEquals("80A0FF", NotesUtil.byteArrayToHexString(new byte[] {(byte) 0x80, (byte) 0xA0, (byte) 0xFF}));
    }

    @Test
    public void getMD5DigestIsCaseInsensitiveUppercaseMD5() {
        assertEquals(HELLO_MD5, NotesUtil.getMD5Digest("hello"));
        assertEquals(HELLO_MD5, NotesUtil.getMD5Digest("Hello"));
    }

    @Test
    public void parseDateReadsEachLocalLength() {
        assertEquals(local(2026, 12, 18, 0, 0, 0), NotesUtil.parseDate("20261218"));
        assertEquals(local(2026, 12, 18, 12, 34, 0), NotesUtil.parseDate("202612181234"));
        assertEquals(local(2026, 12, 18, 12, 34, 0), NotesUtil.parseDate("20261218T1234"));
        assertEquals(local(2026, 12, 18, 12, 34, 56), NotesUtil.parseDate("20261218123456"));
        assertEquals(local(2026, 12, 18, 12, 34, 56), NotesUtil.parseDate("20261218T123456"));
    }

    @Test
    public void parseDateReadsZonedForms() {
        // 21 characters: the hour-only zone is padded to +0100
        assertEquals(INSTANT - HOUR, NotesUtil.parseDate("20261218T123456,00+01").getTime());
        // A zone behind GMT moves the instant later: -0130 adds HOUR * 3 / 2 = 5400000 ms, while
        // +01 on the line above subtracts one hour.
        assertEquals(INSTANT + HOUR * 3 / 2, NotesUtil.parseDate("20261218T123456,00-0130").getTime());
        // EST counts as five hours behind GMT.
        assertEquals(INSTANT + HOUR * 5, NotesUtil.parseDate("20261218123456EST").getTime());
    }

    @Test
    public void parseDateGivesNullForNullOrUnreadableInput() {
        assertNull(NotesUtil.parseDate(null));
        assertNull(NotesUtil.parseDate("December"));
        assertNull(NotesUtil.parseDate("garbage"));
    }

    @Test
    public void formatDateWritesGmtThatParseDateReadsBackToTheSecond() {
        // The 789 ms are dropped: the digits after the comma are written as 00 and the zone as
        // -00, so reading back gives INSTANT exactly.
        String formatted = NotesUtil.formatDate(new Date(INSTANT + 789));
        assertEquals("20261218T123456,00-00", formatted);
        assertEquals(INSTANT, NotesUtil.parseDate(formatted).getTime());
    }

    @Test
    public void ownerIdAndHashNameTheServer() {
        INotesDocumentStore store = store("Srv", "Mail/Names.nsf", "85255E01001356A8");
        // Server, database and replica ID are joined with slashes and lowercased.
        assertEquals("srv/mail/names.nsf/85255e01001356a8", NotesUtil.getOwnerID(store));
        assertEquals("3E7DD3A1E7ECFC08F4A2F62998234B44", NotesUtil.getMD5Hash(store));
    }

    @Test
    public void ownerIdAndHashCountANullServerAsLocal() {
        INotesDocumentStore store = store(null, "names.nsf", "85255E01001356A8");
        assertEquals("local/names.nsf/85255e01001356a8", NotesUtil.getOwnerID(store));
        // A null server is written as local, and the hash equals the MD5 digest of the owner ID.
        assertEquals(NotesUtil.getMD5Digest("local/names.nsf/85255e01001356a8"), NotesUtil.getMD5Hash(store));
    }
}
