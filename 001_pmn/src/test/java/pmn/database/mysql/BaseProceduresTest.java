/*
 * Checks each base procedure on its own named row: add it under a name that carries the
 * per-instance tag, find its id in the matching list, edit it, delete it, and read the list again.
 * Each test takes a pooled connection in connect and closes it in close. Add, edit and delete
 * calls return an ArrayList with the status at index 0. List calls put the CallableStatement at
 * index 0 and the status at index 1. Status "00" means success, "01" means the database refused
 * the change, "02" means no row or name matched, and an empty list means the call itself failed.
 * openStatements checks that a call leaves open no statement other than the one it hands back.
 */
package pmn.database.mysql;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import pmn.dal.access.Adapter;
import pmn.dal.access.FactoryAccess;
import pmn.dal.access.Procedures;
import pmn.log.b_Logic;

/**
 * The base procedures (01_base.sql) against the running MariaDB, joined as the program joins it:
 * Adapter, FactoryAccess, procedures.
 */
public class BaseProceduresTest {

    private Connection con;
    private Procedures pr;
    /**
     * JUnit 4 makes a new instance for each test method, so every test gets its own nanoTime
     * suffix. Adds are then not refused as duplicates of earlier runs, and lookups by name find
     * only this run's rows.
     */
    private final String tag = "t" + System.nanoTime();

    @Before
    public void connect() {
        con = Adapter.getInstance().fetchConnection();
        pr = new FactoryAccess().getFactory().getProcedureObject();
    }

    @After
    public void close() throws Exception {
        con.close();
    }

    /** The values of one column of a list call, after checking its status. */
    private List<String> column(ArrayList result, String column) throws Exception {
        // The whole returned list is the assertion message, so a wrong status shows everything the
        // call gave back.
        assertEquals(result.toString(), "00", result.get(1));
        List<String> values = new ArrayList<String>();
        ResultSet rs = ((CallableStatement) result.get(0)).getResultSet();
        while (rs.next()) {
            values.add(rs.getString(column));
        }
        return values;
    }

    /** The statements still open on a connection of the pool. */
    static int openStatements(Connection con) throws java.sql.SQLException {
        // Unwraps to the MySQL Connector/J connection to read how many statements the driver still
        // tracks as open, which makes the count depend on that driver.
        return con.unwrap(com.mysql.jdbc.Connection.class).getActiveStatementCount();
    }

    /** The id in column idColumn of the row whose nameColumn equals name. */
    private int idOf(ArrayList result, String idColumn, String nameColumn, String name) throws Exception {
        // Reads the result set forward once and returns the id of the first row whose name
        // matches; the statement is not closed here.
        ResultSet rs = ((CallableStatement) result.get(0)).getResultSet();
        while (rs.next()) {
            if (name.equals(rs.getString(nameColumn))) {
                return rs.getInt(idColumn);
            }
        }
        // fail throws, so the return 0 after it only satisfies the compiler.
        fail(name + " not listed");
        return 0;
    }

    @Test
    public void poolGivesConnectionAndLogsAtConfiguredLevel() throws Exception {
        // isValid waits up to 2 seconds for the driver to confirm the connection works.
        assertTrue(con.isValid(2));
        pr.addCategory(con, "log" + tag, "", "tester");
        // Paths.get resolves the relative name against the working directory, so the test must run
        // where the logger writes pmn-system.log; the add is expected to log its name parameter.
        String log = new String(Files.readAllBytes(Paths.get("pmn-system.log")), "UTF-8");
        assertTrue(log.contains("name = log" + tag));
        // an error is above the configured DEBUG, so it is written too
        b_Logic.log_Varification_Error("error" + tag, "test", "ERROR");
        log = new String(Files.readAllBytes(Paths.get("pmn-system.log")), "UTF-8");
        assertTrue(log.contains("error" + tag));
    }

    @Test
    public void categories() throws Exception {
        assertEquals("00", pr.addCategory(con, "cat" + tag, "first", "tester").get(0));
        // Counted after the add, so the assertion below measures only the list call: it may leave
        // exactly one more open statement, the one it returns.
        int open = openStatements(con);
        int id = idOf(pr.getCategories(con), "CATEGORY_ID", "CATEGORY_NAME", "cat" + tag);
        assertEquals("only the statement handed back", open + 1, openStatements(con));
        assertEquals("00", pr.editCategory(con, id, "cat2" + tag, "second", "tester").get(0));
        assertTrue(column(pr.getCategories(con), "CATEGORY_NAME").contains("cat2" + tag));
        assertEquals("00", pr.deleteCategory(con, id, "tester").get(0));
        assertFalse(column(pr.getCategories(con), "CATEGORY_NAME").contains("cat2" + tag));
    }

    @Test
    public void indicators() throws Exception {
        assertEquals("00", pr.addIndicator(con, "ind" + tag, "first", "tester").get(0));
        int id = idOf(pr.getIndicators(con), "INDICATOR_ID", "INDICATOR_NAME", "ind" + tag);
        assertEquals("00", pr.editIndicator(con, id, "ind2" + tag, "second", "tester").get(0));
        // PRC_GET_INDICATORS is called here, where the other steps use getIndicators, so both
        // methods are shown to list the edited row.
        assertTrue(column(pr.PRC_GET_INDICATORS(con), "INDICATOR_NAME").contains("ind2" + tag));
        assertEquals("00", pr.deleteIndicator(con, id, "tester").get(0));
        assertFalse(column(pr.getIndicators(con), "INDICATOR_NAME").contains("ind2" + tag));
    }

    @Test
    public void organisationsAndTheirLookups() throws Exception {
        assertTrue(column(pr.getOrganizationType(con), "ORG_TYPE_NAME").contains("MFB"));
        assertTrue(column(pr.getOrganizationCountry(con), "COUNTRY_NAME").contains("Pakistan"));
        // The country is passed by name and the type by id. An unknown country gives "02" and an
        // unknown type id gives "01", as unknownNamesAreFailures shows.
        assertEquals("00", pr.addOrganization(con, "org" + tag, "desc", "O" + tag, "Pakistan", 1, "tester").get(0));
        int id = idOf(pr.getOrganizations(con), "ORG_ID", "ORG_NAME", "org" + tag);
        // The edit takes the type by name ("RSP"), where the add took an id, and changes the
        // abbreviation; both are read back below.
        assertEquals("00", pr.editOrganization(con, id, "org" + tag, "desc", "A" + tag, "Pakistan", "RSP", "tester").get(0));
        ResultSet rs = ((CallableStatement) pr.getOrganizations(con).get(0)).getResultSet();
        // The empty loop moves the cursor until this run's row is current. If no row matches, the
        // cursor ends past the last row and the reads below throw.
        while (rs.next() && !rs.getString("ORG_NAME").equals("org" + tag)) {
        }
        assertEquals("A" + tag, rs.getString("ORG_ABV"));
        assertEquals("RSP", rs.getString("ORG_TYPE_NAME"));
        assertEquals("00", pr.deleteOrganization(con, id, "tester").get(0));

        // Regions are added under a province name. getOrganizationRegionWatch filters by level and
        // province, and with "PROVINCE" and an empty name it lists the provinces themselves.
        assertEquals("00", pr.PRC_ADD_REGION(con, "reg" + tag, "Sindh").get(0));
        assertTrue(column(pr.getOrganizationRegion(con), "REGION_NAME").contains("reg" + tag));
        List<String> sindh = column(pr.getOrganizationRegionWatch(con, "DISTRICT", "Sindh"), "REGION_NAME");
        assertTrue(sindh.contains("reg" + tag));
        assertFalse(column(pr.getOrganizationRegionWatch(con, "DISTRICT", "Punjab"), "REGION_NAME").contains("reg" + tag));
        assertTrue(column(pr.getOrganizationRegionWatch(con, "PROVINCE", ""), "REGION_NAME").contains("Sindh"));
    }

    @Test
    public void users() throws Exception {
        assertEquals("00", pr.PRC_ADD_USER(con, "user" + tag, "secret", "admin").get(0));
        // PRC_GET_USER takes no filter, so idOf picks this run's user out of all users by name.
        int id = idOf(pr.PRC_GET_USER(con), "USER_ID", "USER_NAME", "user" + tag);
        assertEquals("00", pr.PRC_EDIT_USER(con, id, "user2" + tag, "other").get(0));
        assertTrue(column(pr.PRC_GET_USER(con), "USER_NAME").contains("user2" + tag));
        // The delete must leave the count unchanged: unlike a list call it hands back no
        // statement, so it has to close its own.
        int open = openStatements(con);
        assertEquals("00", pr.PRC_DELETE_USER(con, id).get(0));
        assertEquals(open, openStatements(con));
        assertFalse(column(pr.PRC_GET_USER(con), "USER_NAME").contains("user2" + tag));
    }

    @Test
    public void currencies() throws Exception {
        // Value and year go in as strings. After the edit they are read back as the double 300.25,
        // within 1e-9, and the int 2025.
        assertEquals("00", pr.PRC_ADD_CURRENCY(con, "cur" + tag, "280.5", "2024").get(0));
        int id = idOf(pr.PRC_GET_CURRENCY(con), "CURRENCY_ID", "CURRENCY_NAME", "cur" + tag);
        assertEquals("00", pr.PRC_EDIT_CURRENCY(con, id, "cur" + tag, "300.25", "2025").get(0));
        ResultSet rs = ((CallableStatement) pr.PRC_GET_CURRENCY(con).get(0)).getResultSet();
        while (rs.next() && rs.getInt("CURRENCY_ID") != id) {
        }
        assertEquals(300.25, rs.getDouble("CURRENCY_VALUE"), 1e-9);
        assertEquals(2025, rs.getInt("CURRENCY_YEAR"));
        assertEquals("00", pr.PRC_DELETE_CURRENCY(con, id).get(0));
        assertFalse(column(pr.PRC_GET_CURRENCY(con), "CURRENCY_NAME").contains("cur" + tag));
    }

    @Test
    public void regionsAndMicroWatchLookups() throws Exception {
        assertEquals("00", pr.PRC_ADD_REGION(con, "reg" + tag, "Punjab").get(0));
        // PRC_MW_GET_POTENTIAL_PROVINCE lists the regions of one province, so the new region's id
        // is found among Punjab's regions.
        int id = idOf(pr.PRC_MW_GET_POTENTIAL_PROVINCE(con, "Punjab"), "REGION_ID", "REGION_NAME", "reg" + tag);
        assertEquals("00", pr.PRC_EDIT_REGION(con, id, "reg2" + tag, "Balochistan").get(0));
        assertEquals("[Balochistan]", column(pr.PRC_MW_GET_REGIONS(con, "reg2" + tag), "REGION_PROVINCE").toString());
        assertFalse(column(pr.PRC_MW_GET_POTENTIAL_PROVINCE(con, "Punjab"), "REGION_NAME").contains("reg2" + tag));
        assertTrue(column(pr.PRC_MW_GET_POTENTIAL_PROVINCE(con, "Balochistan"), "REGION_NAME").contains("reg2" + tag));
        assertEquals("00", pr.PRC_DELETE_REGION(con, id).get(0));
        // Once the region is deleted, looking up its name gives "02" at index 1, the status
        // position for list calls.
        assertEquals("02", pr.PRC_MW_GET_REGIONS(con, "reg2" + tag).get(1));
    }

    @Test
    public void duplicateNamesAreRefused() throws Exception {
        pr.addCategory(con, "dup" + tag, "", "tester");
        ArrayList again = pr.addCategory(con, "dup" + tag, "", "tester");
        // The second add of the same name gets "01", with the database error text, containing
        // "Duplicate", at index 2.
        assertEquals("01", again.get(0));
        assertTrue(again.get(2).toString().contains("Duplicate"));
        pr.PRC_ADD_USER(con, "dup" + tag, "a", "b");
        assertEquals("01", pr.PRC_ADD_USER(con, "dup" + tag, "a", "b").get(0));
    }

    @Test
    public void editOrDeleteOfUnknownIdMatchesNothing() {
        // No row has id -1, so every edit or delete below reports "02" instead of failing.
        int none = -1;
        assertEquals("02", pr.editCategory(con, none, "x" + tag, "", "tester").get(0));
        assertEquals("02", pr.deleteIndicator(con, none, "tester").get(0));
        assertEquals("02", pr.editOrganization(con, none, "x" + tag, "", "", "Pakistan", "MFI", "tester").get(0));
        assertEquals("02", pr.PRC_DELETE_USER(con, none).get(0));
        assertEquals("02", pr.PRC_EDIT_CURRENCY(con, none, "x", "1", "2020").get(0));
        assertEquals("02", pr.PRC_DELETE_REGION(con, none).get(0));
    }

    @Test
    public void unknownNamesAreFailures() {
        assertEquals("02", pr.addOrganization(con, "org" + tag, "", "", "Atlantis", 1, "tester").get(0));
        assertEquals("02", pr.PRC_ADD_REGION(con, "reg" + tag, "Atlantis").get(0));
        // This is a list call, so its status is read at index 1, while the adds above use index 0.
        assertEquals("02", pr.PRC_MW_GET_POTENTIAL_PROVINCE(con, "Atlantis").get(1));
        // an unknown organisation type id breaks the foreign key
        assertEquals("01", pr.addOrganization(con, "org" + tag, "", "", "Pakistan", 999, "tester").get(0));
    }

    @Test
    public void callFailingInSqlComesBackShort() throws Exception {
        // The name is 300 'x' characters. The call reports the SQL failure with an empty list, not
        // a status code.
        char[] longName = new char[300];
        java.util.Arrays.fill(longName, 'x');
        int open = openStatements(con);
        // the name does not fit the procedure's parameter, so the call itself fails
        assertTrue(pr.PRC_ADD_USER(con, new String(longName), "a", "b").isEmpty());
        // and closes its statement
        assertEquals(open, openStatements(con));
    }

}
