/*
 * Loads one fixed data set once per class, then checks each report against numbers worked out from
 * that set. rows() flattens every row to a '|'-joined string with plain numbers and no suffix, so
 * an expected row reads like "MwrA|MFB|100|150|50". Report calls put the statement at index 0 and
 * the status at index 1, and some add totals or counts after these, which the tests read by index.
 * clean deletes the test years again and then every organisation and region whose name ends in the
 * suffix.
 */
package pmn.database.mysql;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pmn.dal.access.Adapter;
import pmn.dal.access.FactoryAccess;
import pmn.dal.access.Procedures;

/**
 * The MicroWatch reports on one small data set loaded through the library: organisations A (MFB),
 * B and C (MFI), districts D1 and D2 in Punjab and D3 in Sindh, a first period 2071 Q4 and a
 * second period 2072 Q1 (and 2072 Q2 values that only the filters see). Reports over a period see
 * every organisation's rows of that period, so the years 2071 to 2089 belong to this test alone:
 * their files (and with them their values) are deleted before the data is loaded, which also
 * clears a run that stopped half way, and again at the end. Organisation and district names carry
 * a per-run suffix that the rows drop.
 */
public class MicroWatchReportsTest {

    private static final String USER = "mwr-test";
    /**
     * The suffix starts with "-" and is added only to organisation and district names; rows()
     * strips it, so the expected rows carry bare names such as "MwrA".
     */
    private static final String SFX = "-" + System.nanoTime();
    private static final String A = "MwrA" + SFX, B = "MwrB" + SFX, C = "MwrC" + SFX;
    private static final String D1 = "MwrD1" + SFX, D2 = "MwrD2" + SFX, D3 = "MwrD3" + SFX;
    /**
     * Category and indicator names carry no suffix, so a later run finds them already present;
     * load ignores the "01" it then gets.
     */
    private static final String MC = "Microcredit", MS = "Microsavings", MI = "Microinsurance";
    private static final String AB = "Active Borrowers", AS = "Active Savers", PH = "Policy Holders",
            SI = "Sum Insured", STAFF = "Total Staff", GLP = "Gross Loan Portfolio", PAR = "PAR 30 Days";
    /**
     * The only suffixed indicator name, which no code here ever adds.
     */
    private static final String UNKNOWN = "No such indicator" + SFX;

    private static Connection con;
    private static Procedures p;

    @BeforeClass
    public static void load() throws SQLException {
        con = Adapter.getInstance().fetchConnection();
        p = new FactoryAccess().getFactory().getProcedureObject();
        deleteTestYears();
        for (String c : new String[] {MC, MS, MI}) {
            p.addCategory(con, c, c, USER); // '01' when an earlier run added it
        }
        for (String i : new String[] {AB, AS, PH, SI, STAFF, GLP, PAR}) {
            p.addIndicator(con, i, i, USER);
        }
        // Type id 2 shows as MFB for A, and id 1 as MFI for B and C, in the report rows.
        assertEquals("00", p.addOrganization(con, A, "test", "MA", "Pakistan", 2, USER).get(0));
        assertEquals("00", p.addOrganization(con, B, "test", "MB", "Pakistan", 1, USER).get(0));
        assertEquals("00", p.addOrganization(con, C, "test", "MC", "Pakistan", 1, USER).get(0));
        assertEquals("00", p.PRC_ADD_REGION(con, D1, "Punjab").get(0));
        assertEquals("00", p.PRC_ADD_REGION(con, D2, "Punjab").get(0));
        assertEquals("00", p.PRC_ADD_REGION(con, D3, "Sindh").get(0));

        // f holds the current file's id; the country and region calls after each file() attach
        // their values to it until f is reassigned.
        int f = file(A, 2071, 4);
        country(f, MC, AB, "Total", 100); country(f, MC, AB, "Male", 60); country(f, MC, AB, "Female", 40);
        region(f, MC, AB, D1, 40);
        f = file(A, 2072, 1);
        country(f, MC, AB, "Total", 150); country(f, MC, AB, "Male", 90); country(f, MC, AB, "Female", 60);
        country(f, MS, AS, "Total", 500); country(f, MC, STAFF, "Total", 10);
        country(f, MC, GLP, "Total", 1000); country(f, MC, PAR, "Total", 50);
        region(f, MC, AB, D1, 60); region(f, MC, AB, D2, 30); region(f, MS, AS, D1, 300);
        f = file(A, 2072, 2); // a later quarter of the second year that no period below includes
        country(f, MC, AB, "Total", 999); region(f, MC, AB, D1, 999);
        f = file(B, 2071, 4);
        country(f, MC, AB, "Total", 200); country(f, MI, PH, "Total", 30);
        region(f, MC, AB, D3, 50);
        f = file(B, 2072, 1);
        country(f, MC, AB, "Total", 210); country(f, MC, AB, "Female", 100);
        country(f, MI, PH, "Total", 70); country(f, MI, SI, "Total", 7000);
        region(f, MC, AB, D1, 20); region(f, MC, AB, D3, 80); region(f, MI, PH, D3, 70);
        f = file(C, 2072, 1);
        country(f, MC, AB, "Total", 40); country(f, MI, PH, "Total", 30);
        region(f, MC, AB, D2, 5);
    }

    @AfterClass
    public static void clean() throws SQLException {
        deleteTestYears();
        // Runs after deleteTestYears, so the files and values of the test years are gone before
        // their organisations and districts are deleted.
        deleteOwn(p.getOrganizations(con), true);
        deleteOwn(p.getOrganizationRegion(con), false);
    }

    /** No library call deletes values by year, so the test's own range is deleted here. */
    private static void deleteTestYears() throws SQLException {
        // The range 2071-2089 covers every period the tests read, including 2089 for the
        // empty-period checks.
        try (Statement s = con.createStatement()) {
            s.executeUpdate("DELETE FROM mw_files WHERE YEAR BETWEEN 2071 AND 2089");
        }
    }

    private static void deleteOwn(ArrayList listed, boolean organisations) throws SQLException {
        List<Integer> ids = new ArrayList<>();
        // Column 1 is read as the id and column 2 as the name. All ids are collected and the
        // listing's statement is closed before any delete runs.
        try (CallableStatement st = (CallableStatement) listed.get(0); ResultSet rs = st.getResultSet()) {
            while (rs.next()) {
                if (rs.getString(2).endsWith(SFX)) {
                    ids.add(rs.getInt(1));
                }
            }
        }
        for (int id : ids) {
            assertEquals("00", (organisations ? p.deleteOrganization(con, id, USER) : p.PRC_DELETE_REGION(con, id)).get(0));
        }
    }

    private static int file(String org, int year, int quarter) {
        // The file name joins organisation, year and quarter, so each organisation and quarter
        // gets its own file: "MwrA-5", 2071 and 4 give "mwrMwrA-520714.xls".
        ArrayList r = p.microWatchFileUpload(con, "mwr" + org + year + quarter + ".xls", "/tmp", 10.0, "1 KB",
                USER, org, "" + year, "" + quarter);
        assertEquals("00", r.get(1));
        return (Integer) r.get(0);
    }

    private static void country(int file, String cat, String indi, String type, double value) {
        assertEquals("00", p.countryIndiADD(con, cat, indi, type, USER, file, value).get(0));
    }

    private static void region(int file, String cat, String indi, String district, double value) {
        assertEquals("00", p.regionalIndiADD(con, district, cat, indi, USER, file, value).get(0));
    }

    /** Rows of the statement at index 0, columns joined by '|', numbers plain, the run suffix dropped. */
    private static List<String> rows(ArrayList r) throws SQLException {
        List<String> out = new ArrayList<>();
        try (CallableStatement st = (CallableStatement) r.get(0); ResultSet rs = st.getResultSet()) {
            int n = rs.getMetaData().getColumnCount();
            while (rs.next()) {
                StringBuilder row = new StringBuilder();
                for (int i = 1; i <= n; i++) {
                    Object o = rs.getObject(i);
                    // Numbers go through double and BigDecimal, so 150, 150.0 and 150.00 all print
                    // "150" and 20.5 prints "20.5". Other values become text with the suffix
                    // removed, and NULL prints "null".
                    row.append(i > 1 ? "|" : "").append(o instanceof Number
                            ? BigDecimal.valueOf(((Number) o).doubleValue()).stripTrailingZeros().toPlainString()
                            : String.valueOf(o).replace(SFX, ""));
                }
                out.add(row.toString());
            }
        }
        return out;
    }

    /** Status '00' at index 1, then the rows. */
    private static List<String> ok(ArrayList r) throws SQLException {
        // Used for reports whose status is at index 1; calls with counts before the status check
        // it by position instead.
        assertEquals("00", r.get(1));
        return rows(r);
    }

    private static void failed(ArrayList r) throws SQLException {
        assertEquals("02", r.get(1));
        // A failed report must still return a statement at index 0, with a result set that has no
        // rows.
        assertEquals(Arrays.asList(), rows(r));
    }

    /**
     * Builds the expected list from strings or numbers alike.
     */
    private static List<Object> list(Object... rows) {
        return Arrays.asList(rows);
    }

    @Test
    public void rankingsOfOrganisations() throws SQLException {
        // Total Active Borrowers from 2071 Q4 to 2072 Q1: A goes 100→150 (+50), C has no
        // first-period file so 0→40 (+40), and B goes 200→210 (+10). Rows come largest increase
        // first.
        assertEquals(list("MwrA|MFB|100|150|50", "MwrC|MFI|0|40|40", "MwrB|MFI|200|210|10"),
                ok(p.RPT_MFPS_WITH_LARGEST_NET_INCREASE(con, "2071", "2072", "4", "1", AB)));
        // As a percentage: A 50/100 is 50 and B 10/200 is 5; C, with nothing in the first period,
        // is left out.
        assertEquals(list("MwrA|MFB|100|150|50", "MwrB|MFI|200|210|5"),
                ok(p.RPT_MFPS_WITH_LARGEST_NET_INCREASE_PRECNT(con, "2071", "2072", "4", "1", AB)));
        // Only the named quarter counts: 2072 Q1 ranks B 210, A 150, C 40, and A's 999 from Q2 is
        // absent.
        assertEquals(list("MwrB|MFI|210", "MwrA|MFB|150", "MwrC|MFI|40"),
                ok(p.RPT_MFPS_WITH_LARGEST_PROVIDERS(con, "2072", "1", AB)));
        assertEquals(list("MwrB|MFI|200", "MwrA|MFB|100"), ok(p.RPT_MFPS_WITH_LARGEST_PROVIDERS(con, "2071", "4", AB)));
        assertEquals(list("MwrB|MFI|70", "MwrC|MFI|30"), ok(p.RPT_MFPS_WITH_LARGEST_PROVIDERS(con, "2072", "1", PH)));
        // The organisations are given as one comma-separated string, here with a space after the
        // comma; one unknown name in it makes the whole call give "02".
        assertEquals(list("MwrA|MFB|150", "MwrC|MFI|40"),
                ok(p.RPT_MFPS_WITH_LARGEST_PROVIDERS_MICROWATCH_DASH(con, "2072", "1", AB, A + ", " + C)));
        assertEquals(list("MwrB|MFI|210"), ok(p.RPT_MFPS_WITH_LARGEST_PROVIDERS_MICROWATCH_DASH(con, "2072", "1", AB, B)));
        failed(p.RPT_MFPS_WITH_LARGEST_PROVIDERS_MICROWATCH_DASH(con, "2072", "1", AB, A + ",MwrX" + SFX));

        // Districts and provinces with regional values in 2072 Q1: A has D1 and D2 (2, 1), B has
        // D1 and D3 (2, 2), and C has D2 (1, 1).
        assertEquals(list("MwrA|MFB|2|1", "MwrB|MFI|2|2", "MwrC|MFI|1|1"), ok(p.RPT_MFP_LARGEST_GEOGRAPHIC_SPREAD(con, "2072", "1")));
        assertEquals(list("MwrA|MFB|1|1", "MwrB|MFI|1|1"), ok(p.RPT_MFP_LARGEST_GEOGRAPHIC_SPREAD(con, "2071", "4")));
        // Microcredit for MFIs only: B has 20 in D1 and 80 in D3, so 2 districts and 100; C has 5
        // in D2. A is an MFB and is left out.
        assertEquals(list("MwrB|2|100", "MwrC|1|5"), ok(p.MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROCREDIT(con, "2072", "1")));
        assertEquals(list("MwrB|1|70"), ok(p.MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROINSURANCE(con, "2072", "1")));
        assertEquals(list("MwrA|1|300"), ok(p.MW_MFB_LARGEST_GEOGRAPHIC_SPREAD_MICROSAVINGS(con, "2072", "1")));

        // Policy holders and market share: in 2072 Q1 B 70 and C 30 out of 100 give 70 and 30; in
        // 2071 Q4 B's 30 is the whole market, so 100.
        assertEquals(list("MwrB|MFI|70|70", "MwrC|MFI|30|30"), ok(p.RPT_MIP_PH_MS(con, "2072", "1")));
        assertEquals(list("MwrB|MFI|30|100"), ok(p.RPT_MIP_PH_MS(con, "2071", "4")));
        // Policy holders and sum insured: B 70 and 7000, C 30 and 0, since C has no sum insured.
        assertEquals(list("MwrB|MFI|70|7000", "MwrC|MFI|30|0"), ok(p.RPT_MIP_PH_SI(con, "2072", "1")));
        // Net change in policy holders: B 30→70 (+40), C 0→30 (+30).
        assertEquals(list("MwrB|MFI|30|70|40", "MwrC|MFI|0|30|30"), ok(p.RPT_MIP_PH_NET(con, "2071", "2072", "4", "1")));
    }

    @Test
    public void periodComparisonsAndTotals() throws SQLException {
        // One row per organisation with its first- and second-period totals; C has 0 for the first
        // period.
        assertEquals(list("MwrA|MFB|100|150", "MwrB|MFI|200|210", "MwrC|MFI|0|40"),
                ok(p.RPT_SUMMARY_OF_MC_PROVISION(con, "2071", "2072", "4", "1", AB)));
        // Per peer group: MFB is A alone (100→150); MFI is B and C, with 200+0=200 and 210+40=250.
        assertEquals(list("MFB|1|100|150", "MFI|2|200|250"),
                ok(p.RPT_SUMMARY_OF_MC_PROVISION_PEERGROUP(con, "2071", "2072", "4", "1", AB)));
        // Policy holders for MFIs: B's 30 in the first period, then B 70 + C 30 = 100.
        assertEquals(list("MFI|30|100"), ok(p.RPT_MIP_PH(con, "2071", "2072", "4", "1")));
        // One row per insurance indicator: Policy Holders 30→100 and Sum Insured 0→7000.
        assertEquals(list("Policy Holders|30|100", "Sum Insured|0|7000"), ok(p.RPT_MIP_ac(con, "2071", "2072", "4", "1")));

        ArrayList r = p.RPT_CHART_OF_PROVISION_PEERGROUP(con, "2071", "2072", "4", "1", AB);
        // Overall totals follow the status: second period 150+210+40=400, then first period
        // 100+200=300.
        assertEquals(list(400.0, 300.0), r.subList(4, 6)); // current (second), previous (first)
        assertEquals(list("MFB|100|150", "MFI|200|250"), ok(r));
        r = p.RPT_CHART_ACTIVE_BORROWERS_BY_SECTOR(con, "2071", "2072", "4", "1", AB);
        assertEquals(list(400.0, 300.0), r.subList(4, 6));
        // Same totals; here the MFI row is listed before MFB.
        assertEquals(list("MFI|2|200|250", "MFB|1|100|150"), ok(r));
        r = p.RPT_CHART_MFP_STAFF(con, "2071", "2072", "4", "1", STAFF);
        // Only A has Total Staff, 10 in the second period and 0 before.
        assertEquals(list(10.0, 0.0), r.subList(4, 6));
        assertEquals(list("MwrA|MFB|0|10"), ok(r));
        // A has 150 borrowers per 10 staff, so 15 in the second period; with no staff value the
        // ratio is null, as for A's first period and for B and C.
        assertEquals(list("MwrA|MFB|null|15", "MwrB|MFI|null|null", "MwrC|MFI|null|null"),
                ok(p.RPT_CHART_OF_MFP_STAFF_RATIO(con, "2071", "2072", "4", "1", AB)));
        r = p.RPT_CHART_POLICY_HOLDERS_BY_TYPE(con, "2071", "2072", "4", "1", AB);
        // Totals come previous first here, 300 then 400; rows by type: Female 40 (A) then
        // 60+100=160, Male 60 then 90.
        assertEquals(list(300.0, 400.0), r.subList(4, 6));
        assertEquals(list("Female|40|160", "Male|60|90"), ok(r));

        // code, desc, msg, Q1 total, Q2 total, Q2 value1, Q1 value1, Q2 value2, Q1 value2
        List<Object> gender = list(300.0, 400.0, 90.0, 60.0, 160.0, 40.0);
        // Male is value1 and Female value2, which gives the layout in the comment above: 90 and 60
        // for Male, 160 and 40 for Female.
        r = p.RPT_CHART_OF_PROVISION(con, "2071", "2072", "4", "1", AB, "Male", "Female");
        assertEquals("00", r.get(0));
        assertEquals(gender, r.subList(3, 9));
        // Swapping the two types swaps their value pairs; an unknown type gives "02".
        assertEquals(list(300.0, 400.0, 160.0, 40.0, 90.0, 60.0),
                p.RPT_CHART_OF_PROVISION(con, "2071", "2072", "4", "1", AB, "Female", "Male").subList(3, 9));
        assertEquals("02", p.RPT_CHART_OF_PROVISION(con, "2071", "2072", "4", "1", AB, "Male", "Nobody").get(0));
        // Given no indicator or types, CHART_22 returns here the same six numbers as the
        // Male/Female call above.
        r = p.RPT_CHART_OF_PROVISION_CHART_22(con, "2071", "2072", "4", "1");
        assertEquals("00", r.get(0));
        assertEquals(gender, r.subList(3, 9));
        // The LM call returns values and no statement, so the open count must be the same after
        // it.
        int open = BaseProceduresTest.openStatements(con);
        r = p.RPT_CHART_OF_PROVISION_LM(con, "2071", "2072", "4", "1", AB, PH, AS, SI);
        assertEquals(open, BaseProceduresTest.openStatements(con));
        assertEquals("00", r.get(0));
        // Eight strings, two per indicator: Active Borrowers 300 and 400, Policy Holders 100 and
        // 30, Active Savers 500 and 0, Sum Insured 7000 and 0.
        assertEquals(list("300", "400", "100", "30", "500", "0", "7000", "0"), r.subList(3, 11));
        r = p.RPT_CHART_PORTFOLIO_RISK_30_DAYS(con, "2071", "2072", "4", "1", PAR);
        // A's PAR of 50 on a portfolio of 1000 gives 5.0 for the second period; with no values in
        // the first period that figure is 0.0.
        assertEquals(list("00", 0.0, 5.0), list(r.get(0), r.get(3), r.get(4)));
        assertEquals("02", p.RPT_CHART_PORTFOLIO_RISK_30_DAYS(con, "2071", "2072", "4", "1", UNKNOWN).get(0));
        r = p.RPT_CHART_MICROENTERPRISE(con, "2071", "2072", "4", "1", AB, "Female");
        // Female borrowers: 40 in the first period, then A 60 + B 100 = 160.
        assertEquals(list("00", 40.0, 160.0), list(r.get(0), r.get(3), r.get(4)));
        assertEquals("02", p.RPT_CHART_MICROENTERPRISE(con, "2071", "2072", "4", "1", AB, "Nobody").get(0));

        r = p.RPT_MICROWATCH(con, "2072", "1");
        // For 2072 Q1, index 4 holds 400, the total of Active Borrowers, and index 5 holds 500,
        // that of Active Savers, both as strings.
        assertEquals(list("500", "400"), list(r.get(5), r.get(4)));
        // One row per category and indicator with the quarter's total and the number of
        // organisations: 150+210+40=400 borrowers from 3, 70+30=100 policy holders from 2.
        assertEquals(list("Microcredit|Active Borrowers|400|3", "Microcredit|Gross Loan Portfolio|1000|1",
                "Microcredit|PAR 30 Days|50|1", "Microcredit|Total Staff|10|1", "Microinsurance|Policy Holders|100|2",
                "Microinsurance|Sum Insured|7000|1", "Microsavings|Active Savers|500|1"), ok(r));

        r = p.RPT_PROVISION_BY_MFPS(con, "2071", "2072", "4", "1", MC);
        // Indexes 1 and 2 count the organisations with Microcredit values in each period (A and B,
        // then A, B and C), and the status is at index 3, so rows() is used instead of ok().
        assertEquals(list(2, 3, "00"), r.subList(1, 4));
        // Per organisation, the number of Microcredit indicators in each period: A has only
        // borrowers at first, then borrowers, staff, portfolio and PAR, which makes 4.
        assertEquals(list("MwrA|MFB|1|4", "MwrB|MFI|1|1", "MwrC|MFI|0|1"), rows(r));
        // Organisations per peer group and period: MFB is A in both; MFI is B, then B and C.
        assertEquals(list("MFB|1|1", "MFI|1|2"), ok(p.RPT_PROVISION_BY_MFPSBY_PEER_GROUP(con, "2071", "2072", "4", "1", MC)));
        // Microinsurance by peer group and indicator: MFI Policy Holders 30→100 and Sum Insured
        // 0→7000.
        assertEquals(list("MFI|Policy Holders|30|100", "MFI|Sum Insured|0|7000"),
                ok(p.RPT_MI_PROVISION_BY_MFPS_BY_TYPE(con, "2071", "2072", "4", "1", MI)));
        failed(p.RPT_PROVISION_BY_MFPSBY_PEER_GROUP(con, "2071", "2072", "4", "1", "No such category" + SFX));
    }

    @Test
    public void districtsAndProvinces() throws SQLException {
        // Borrowers by district: D1 40→60+20=80, D3 50→80, D2 0→30+5=35.
        assertEquals(list("MwrD1|Punjab|40|80", "MwrD3|Sindh|50|80", "MwrD2|Punjab|0|35"),
                ok(p.RPT_T5DIST_DISTRIBUTION_ACTIVE_BORROWERS(con, "2071", "2072", "4", "1")));
        // With the periods given in reverse, D2, which had no borrowers in 2071 Q4, is not listed.
        assertEquals(list("MwrD3|Sindh|80|50", "MwrD1|Punjab|80|40"),
                ok(p.RPT_T5DIST_DISTRIBUTION_ACTIVE_BORROWERS(con, "2072", "2071", "1", "4")));
        // Only D1 has savers: none in 2071 Q4, then A's 300.
        assertEquals(list("MwrD1|Punjab|0|300"), ok(p.RPT_T5DIST_DISTRIBUTION_ACTIVE_SAVERS(con, "2071", "2072", "4", "1")));
        // Punjab districts in 2072 Q1 with borrowers, savers and policy holders: D1 80, 300, 0 and
        // D2 35, 0, 0.
        assertEquals(list("MwrD1|80|300|0", "MwrD2|35|0|0"), ok(p.RPT_OUTREACH_DISTRICT(con, "2072", "1", "Punjab")));
        assertEquals(list("MwrD3|80|0|70"), ok(p.RPT_OUTREACH_DISTRICT(con, "2072", "1", "Sindh")));
        failed(p.RPT_OUTREACH_DISTRICT(con, "2072", "1", "Nowhere"));
        // Per province in 2072 Q1: Punjab has 2 districts with 80+35=115 borrowers and 300 savers;
        // Sindh has 1 district with 80 borrowers and 70 policy holders.
        assertEquals(list("Punjab|2|115|300|0", "Sindh|1|80|0|70"), ok(p.RPT_OUTREACH_PAKISTAN(con, "2072", "1")));
        assertEquals(list("Punjab|1|40|0|0", "Sindh|1|50|0|0"), ok(p.RPT_OUTREACH_PAKISTAN(con, "2071", "4")));
        // The fastest-growing district of each province: D1 40→80 (+40) and D3 50→80 (+30).
        assertEquals(list("Punjab|MwrD1|40|80|40", "Sindh|MwrD3|50|80|30"),
                ok(p.RPT_MC_HIGHESTGROWTH_DIST_BY_PROVINCE(con, "2071", "2072", "4", "1", AB)));
        // Each district's value and the number of organisations behind it: D1 80 from A and B, D2
        // 35 from A and C, D3 80 from B.
        assertEquals(list("MwrD1|Punjab|80|2", "MwrD2|Punjab|35|2", "MwrD3|Sindh|80|1"), ok(p.RPT_MAP(con, "2072", "1", AB)));
        assertEquals(list("MwrD3|Sindh|70|1"), ok(p.RPT_MAP(con, "2072", "1", PH)));
    }

    @Test
    public void filters() throws SQLException {
        // Filters cover every quarter of the year range, so A's 2072 Q2 value of 999, which no
        // report period includes, appears here.
        assertEquals(list("MwrA|Microcredit|Active Borrowers|Total|2071|4|100", "MwrA|Microcredit|Active Borrowers|Total|2072|1|150",
                "MwrA|Microcredit|Active Borrowers|Total|2072|2|999"),
                ok(p.RPT_FILTER_DATA(con, AB, "Total", A, "2071", "2072")));
        assertEquals(list("MwrA|Microcredit|Active Borrowers|Male|2071|4|60"), ok(p.RPT_FILTER_DATA(con, AB, "Male", A, "2071", "2071")));
        assertEquals(list("MwrB|Microinsurance|Policy Holders|Total|2072|1|70"), ok(p.RPT_FILTER_DATA(con, PH, "Total", B, "2072", "2089")));
        failed(p.RPT_FILTER_DATA(con, AB, "Total", "MwrX" + SFX, "2071", "2072"));
        // The explorer puts each year's quarters into four columns: 2071 has only Q4 (100); 2072
        // has Q1 (150) and Q2 (999).
        assertEquals(list("2071|null|null|null|100", "2072|150|999|null|null"),
                ok(p.RPT_FILTER_DATA_EXPLORER(con, AB, "Total", A, "2071", "2072")));
        assertEquals(list("2072|210|null|null|null"), ok(p.RPT_FILTER_DATA_EXPLORER(con, AB, "Total", B, "2072", "2072")));
        failed(p.RPT_FILTER_DATA_EXPLORER(con, AB, "Nobody", A, "2071", "2072"));
    }

    @Test
    public void periodWithoutDataGivesNoRowsAndZeroTotals() throws SQLException {
        // Nothing is stored for 2089 or 2080-2089, so these lists are empty with status "00".
        assertEquals(list(), ok(p.RPT_MFPS_WITH_LARGEST_PROVIDERS(con, "2089", "3", AB)));
        assertEquals(list(), ok(p.RPT_T5DIST_DISTRIBUTION_ACTIVE_BORROWERS(con, "2089", "2089", "2", "3")));
        assertEquals(list(), ok(p.RPT_OUTREACH_PAKISTAN(con, "2089", "3")));
        assertEquals(list(), ok(p.RPT_FILTER_DATA(con, AB, "Total", A, "2080", "2089")));
        ArrayList r = p.RPT_CHART_OF_PROVISION_PEERGROUP(con, "2089", "2089", "2", "3", AB);
        // With no data the totals are 0.0, not null.
        assertEquals(list(0.0, 0.0), r.subList(4, 6));
        assertEquals(list(), ok(r));
        r = p.RPT_MICROWATCH(con, "2089", "3");
        assertEquals(list("0", "0"), r.subList(4, 6));
        assertEquals(list(), ok(r));
        r = p.RPT_PROVISION_BY_MFPS(con, "2089", "2089", "2", "3", MC);
        // Both organisation counts are 0, and the status is still "00" at index 3.
        assertEquals(list(0, 0, "00"), r.subList(1, 4));
        assertEquals(list(), rows(r));
        // CHART_22 returns its totals at indexes 3 and 4 as 0.0.
        assertEquals(list(0.0, 0.0), p.RPT_CHART_OF_PROVISION_CHART_22(con, "2089", "2089", "2", "3").subList(3, 5));
    }

    @Test
    public void unknownIndicatorIsRefused() throws SQLException {
        failed(p.RPT_MFPS_WITH_LARGEST_NET_INCREASE(con, "2071", "2072", "4", "1", UNKNOWN));
        failed(p.RPT_MAP(con, "2072", "1", UNKNOWN));
        failed(p.RPT_MC_HIGHESTGROWTH_DIST_BY_PROVINCE(con, "2071", "2072", "4", "1", UNKNOWN));
        failed(p.RPT_FILTER_DATA(con, UNKNOWN, "Total", A, "2071", "2072"));
        // An unknown indicator still gives totals of 0.0 at indexes 4 and 5, along with status
        // "02" and no rows.
        ArrayList r = p.RPT_CHART_OF_PROVISION_PEERGROUP(con, "2071", "2072", "4", "1", UNKNOWN);
        assertEquals(list(0.0, 0.0), r.subList(4, 6));
        failed(r);
        assertEquals("02", p.RPT_CHART_OF_PROVISION(con, "2071", "2072", "4", "1", UNKNOWN, "Male", "Female").get(0));
        assertEquals("02", p.RPT_CHART_OF_PROVISION_LM(con, "2071", "2072", "4", "1", AB, PH, UNKNOWN, SI).get(0));
    }
}
