package pmn.database.mysql;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import pmn.dal.access.Procedures;
import pmn.log.b_Logic;

/**
 * Implements Procedures by running stored procedures through the JDBC call escape syntax. Each
 * method logs its inputs, runs the call, logs the out parameters and returns them in a list that
 * callers read by position. No SQLException leaves a method: it is logged and the list built so
 * far is returned.
 */
public class procedures implements Procedures {

    /**
     * Shared by every method. Each call replaces it with a new statement, so it holds only the
     * statement of the latest call.
     */
    private CallableStatement cstmt;

    //------------------------------ CHART MICROENTERPRISE ------------------------------
    @Override
    public ArrayList RPT_CHART_MICROENTERPRISE(final Connection con, final String PYEAR_FIRST, final String PYEAR_SEC, final String PQUARTER_FIRST, final String PQUARTER_SEC, final String PINDICATOR_NAME, final String PIC_NAAME) {

        // The result list is [code, description, message, Q1 total, Q2 total]. Unlike the other
        // methods, it does not include the statement itself.
        double Q1_TOTAL = 0;
        double Q2_TOTAL = 0;

        final ArrayList arr = new ArrayList();

        try {

            // PIC_NAAME is logged under the label PINDICATOR_TYPE.
            String debugString = "IN PARAM RPT_CHART_MICROENTERPRISE NAME/VALUES :\t PYEAR_FIRST = "
                    + PYEAR_FIRST + ", PYEAR_SEC = " + PYEAR_SEC
                    + ", PQUARTER_FIRST = " + PQUARTER_FIRST + ", PQUARTER_SEC = " + PQUARTER_SEC + ", PINDICATOR_NAME = " + PINDICATOR_NAME
                    + ", PINDICATOR_TYPE = " + PIC_NAAME;

            // Logged before prepareCall so the inputs are recorded even when the call fails.
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_MICROENTERPRISE()", "DEBUG");

            // Eleven placeholders: six inputs, then two DOUBLE totals and three VARCHAR status
            // values. The count and positions must match the procedure signature.
            cstmt = con.prepareCall("{ call RPT_CHART_MICROENTERPRISE(?,?,?,?,?,?,?,?,?,?,?)} ");

            cstmt.setString(1, PYEAR_FIRST);
            cstmt.setString(2, PYEAR_SEC);
            cstmt.setString(3, PQUARTER_FIRST);
            cstmt.setString(4, PQUARTER_SEC);
            cstmt.setString(5, PINDICATOR_NAME);
            cstmt.setString(6, PIC_NAAME);
            // Out parameters must be registered before execute. Their registered types decide
            // which getters are read below.
            cstmt.registerOutParameter(7, Types.DOUBLE);
            cstmt.registerOutParameter(8, Types.DOUBLE);
            cstmt.registerOutParameter(9, Types.VARCHAR);
            cstmt.registerOutParameter(10, Types.VARCHAR);
            cstmt.registerOutParameter(11, Types.VARCHAR);

            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM RPT_CHART_MICROENTERPRISE NAME/VALUES :\t(pCode = "
                    + cstmt.getString(9) //error code
                    + "PDesc = " + cstmt.getString(10) // error
                    + "pMsg = " + cstmt.getString(11) //msg
                    + "Q1_TOTAL = " + cstmt.getString(7)
                    + "Q2_TOTAL = " + cstmt.getString(8), "PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_MICROENTERPRISE()", "DEBUG");

            // getDouble returns 0 when the out value is SQL NULL, so a missing total arrives as
            // 0.0, not null.
            Q1_TOTAL = cstmt.getDouble(7);
            Q2_TOTAL = cstmt.getDouble(8);

            // Callers read this list by index, so reordering these adds shifts every position.
            arr.add(cstmt.getString(9));  //error code
            arr.add(cstmt.getString(10)); // error
            arr.add(cstmt.getString(11)); //msg
            arr.add(Q1_TOTAL);
            arr.add(Q2_TOTAL);

            // Closed here because nothing in the returned list refers to it. Not reached when an
            // earlier call throws.
            cstmt.close();

        } catch (SQLException ex) {
            // A failure anywhere above lands here. The list can then be empty or hold only the
            // entries added before the failure.
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_MICROENTERPRISE()", "DEBUG");
        }

        return arr;

    }

    /**
     * Element 0 is the executed statement, left open so the caller can read from it, which makes
     * the caller responsible for closing it. Elements 1 to 3 are code, description and message
     * from out parameters 3 to 5.
     */
    @Override
    public ArrayList RPT_OUTREACH_PAKISTAN(final Connection con, final String year, final String quarter) {
        final ArrayList arr = new ArrayList();

        try {

            String debugString = "IN PARAM RPT_OUTREACH_PAKISTAN NAME/VALUES :\t year1 = " + year + ", quarter1 = " + quarter;

            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_OUTREACH_PAKISTAN()", "DEBUG");
            // The procedure called is RPT_OAP, not the Java method name, and the out-parameter log
            // uses RPT_OAP.
            cstmt = con.prepareCall("{ call RPT_OAP(?,?,?,?,?)} ");

            cstmt.setString(1, year);
            cstmt.setString(2, quarter);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);

            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM RPT_OAP NAME/VALUES :\t(pCode = "
                    + cstmt.getString(3) //error code
                    + "PDesc = " + cstmt.getString(4) // error
                    + "pMsg = " + cstmt.getString(5), "PMN-DAL.pmn.database.mysql.procedures.RPT_OUTREACH_PAKISTAN()", "DEBUG"); //msg

            // The statement goes in first so the status values sit at indexes 1 to 3, the same
            // layout as the other report methods.
            arr.add(cstmt);
            arr.add(cstmt.getString(3));  //error code
            arr.add(cstmt.getString(4)); // error
            arr.add(cstmt.getString(5)); //msg

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_OUTREACH_PAKISTAN()", "DEBUG");
        }

        return arr;

    }

    //------------------------------ MIP  ------------------------------
    @Override
    public ArrayList RPT_MIP_PH_MS(final Connection con, final String year1, final String quarter1) {
        // Same list layout as RPT_OUTREACH_PAKISTAN: the open statement, then code, description
        // and message from out parameters 3 to 5.
        final ArrayList arr = new ArrayList();

        try {

            String debugString = "IN PARAM RPT_MIP_PH_MS NAME/VALUES :\t year1 = " + year1 + ", quarter1 = " + quarter1;

            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_PH_MS()", "DEBUG");
            cstmt = con.prepareCall("{ call RPT_MIP_PH_MS(?,?,?,?,?)} ");

            cstmt.setString(1, year1);
            cstmt.setString(2, quarter1);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);

            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM RPT_MIP_PH_MS NAME/VALUES :\t(pCode = "
                    + cstmt.getString(3) //error code
                    + "PDesc = " + cstmt.getString(4) // error
                    + "pMsg = " + cstmt.getString(5), "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_PH_MS()", "DEBUG"); //msg

            arr.add(cstmt);
            arr.add(cstmt.getString(3));  //error code
            arr.add(cstmt.getString(4)); // error
            arr.add(cstmt.getString(5)); //msg

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_PH_MS()", "DEBUG");
        }

        return arr;

    }

    /**
     * Same layout: the open statement at index 0, then the status values from out parameters 3 to
     * 5.
     */
    @Override
    public ArrayList RPT_MIP_PH_SI(final Connection con, final String year1, final String quarter1) {
        final ArrayList arr = new ArrayList();

        try {

            String debugString = "IN PARAM RPT_MIP_PH_SI NAME/VALUES :\t year1 = " + year1 + ", quarter1 = " + quarter1;

            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_PH_SI()", "DEBUG");
            cstmt = con.prepareCall("{ call RPT_MIP_PH_SI(?,?,?,?,?)} ");

            cstmt.setString(1, year1);
            cstmt.setString(2, quarter1);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);

            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM RPT_MIP_PH_SI NAME/VALUES :\t(pCode = "
                    + cstmt.getString(3) //error code
                    + "PDesc = " + cstmt.getString(4) // error
                    + "pMsg = " + cstmt.getString(5), "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_PH_SI()", "DEBUG"); //msg

            arr.add(cstmt);
            arr.add(cstmt.getString(3));  //error code
            arr.add(cstmt.getString(4)); // error
            arr.add(cstmt.getString(5)); //msg

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_PH_SI()", "DEBUG");
        }

        return arr;

    }

    /**
     * Inputs are bound as both years and then both quarters, matching the Java parameter order.
     * Status values come from out parameters 5 to 7 and follow the open statement in the list.
     */
    @Override
    public ArrayList RPT_MIP_PH_NET(final Connection con, final String year1, final String year2, final String quarter1, final String quarter2) {
        final ArrayList arr = new ArrayList();

        try {

            String debugString = "IN PARAM RPT_MIP_PH_NET NAME/VALUES :\t year1 = " + year1 + ", year2 = " + year2 + ", quarter1 = " + quarter1 + ", quarter2 = " + quarter2;

            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_PH_NET()", "DEBUG");
            cstmt = con.prepareCall("{ call RPT_MIP_PH_NET(?,?,?,?,?,?,?)} ");

            cstmt.setString(1, year1);
            cstmt.setString(2, year2);
            cstmt.setString(3, quarter1);
            cstmt.setString(4, quarter2);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.registerOutParameter(6, Types.VARCHAR);
            cstmt.registerOutParameter(7, Types.VARCHAR);

            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM RPT_MIP_PH_NET NAME/VALUES :\t(pCode = "
                    + cstmt.getString(5) //error code
                    + "PDesc = " + cstmt.getString(6) // error
                    + "pMsg = " + cstmt.getString(7), "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_PH_NET()", "DEBUG"); //msg

            arr.add(cstmt);
            arr.add(cstmt.getString(5));  //error code
            arr.add(cstmt.getString(6)); // error
            arr.add(cstmt.getString(7)); //msg

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_PH_NET()", "DEBUG");
        }

        return arr;

    }

    /**
     * Same binding order and list layout as RPT_MIP_PH_NET: years, then quarters, then status
     * values from out parameters 5 to 7.
     */
    @Override
    public ArrayList RPT_MIP_PH(final Connection con, final String year1, final String year2, final String quarter1, final String quarter2) {
        final ArrayList arr = new ArrayList();

        try {

            String debugString = "IN PARAM RPT_MIP_PH NAME/VALUES :\t year1 = " + year1 + ", year2 = " + year2 + ", quarter1 = " + quarter1 + ", quarter2 = " + quarter2;

            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_PH()", "DEBUG");

            cstmt = con.prepareCall("{ call RPT_MIP_PH(?,?,?,?,?,?,?)} ");

            cstmt.setString(1, year1);
            cstmt.setString(2, year2);
            cstmt.setString(3, quarter1);
            cstmt.setString(4, quarter2);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.registerOutParameter(6, Types.VARCHAR);
            cstmt.registerOutParameter(7, Types.VARCHAR);

            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM RPT_MIP_PH NAME/VALUES :\t(pCode = "
                    + cstmt.getString(5) //error code
                    + "PDesc = " + cstmt.getString(6) // error
                    + "pMsg = " + cstmt.getString(7), "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_PH()", "DEBUG"); //msg

            arr.add(cstmt);
            arr.add(cstmt.getString(5));  //error code
            arr.add(cstmt.getString(6)); // error
            arr.add(cstmt.getString(7)); //msg

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_PH()", "DEBUG");
        }

        return arr;

    }

    //------------------------------ SUMMARY OF MC PROVISION  ------------------------------
    @Override
    public ArrayList RPT_SUMMARY_OF_MC_PROVISION_PEERGROUP(final Connection con, final String PYEAR_FIRST, final String PYEAR_SEC, final String PQUARTER_FIRST, final String PQUARTER_SEC, final String PINDICATOR_NAME) {
        // Five inputs, with status values at out parameters 6 to 8. The open statement is at index
        // 0, followed by code, description and message.
        final ArrayList arr = new ArrayList();

        try {

            String debugString = "IN PARAM RPT_SUMMARY_OF_MC_PROVISION_PEERGROUP NAME/VALUES :\t PYEAR_FIRST = " + PYEAR_FIRST + ", PYEAR_SEC = " + PYEAR_SEC + ", PQUARTER_FIRST = " + PQUARTER_FIRST + ", PQUARTER_SEC = " + PQUARTER_SEC + ", PINDICATOR_NAME = " + PINDICATOR_NAME;

            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_SUMMARY_OF_MC_PROVISION_PEERGROUP()", "DEBUG");
            cstmt = con.prepareCall("{ call RPT_SUMMARY_OF_MC_PROVISION_PEERGROUP(?,?,?,?,?,?,?,?)} ");

            cstmt.setString(1, PYEAR_FIRST);
            cstmt.setString(2, PYEAR_SEC);
            cstmt.setString(3, PQUARTER_FIRST);
            cstmt.setString(4, PQUARTER_SEC);
            cstmt.setString(5, PINDICATOR_NAME);
            cstmt.registerOutParameter(6, Types.VARCHAR);
            cstmt.registerOutParameter(7, Types.VARCHAR);
            cstmt.registerOutParameter(8, Types.VARCHAR);

            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM RPT_SUMMARY_OF_MC_PROVISION_PEERGROUP NAME/VALUES :\t(pCode = "
                    + cstmt.getString(6) //error code
                    + "PDesc = " + cstmt.getString(7) // error
                    + "pMsg = " + cstmt.getString(8), "PMN-DAL.pmn.database.mysql.procedures.RPT_SUMMARY_OF_MC_PROVISION_PEERGROUP()", "DEBUG"); //msg

            arr.add(cstmt);
            arr.add(cstmt.getString(6));  //error code
            arr.add(cstmt.getString(7)); // error
            arr.add(cstmt.getString(8)); //msg

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_SUMMARY_OF_MC_PROVISION_PEERGROUP()", "DEBUG");
        }

        return arr;

    }

    //------------------------------ MIP  ------------------------------
    @Override
    public ArrayList RPT_MIP_ac(final Connection con, final String year1, final String year2, final String quarter1, final String quarter2) {
        // Same binding order and list layout as RPT_MIP_PH: years, then quarters, then status
        // values from out parameters 5 to 7.
        final ArrayList arr = new ArrayList();

        try {

            String debugString = "IN PARAM RPT_MIP_ac NAME/VALUES :\t year1 = " + year1 + ", year2 = " + year2 + ", quarter1 = " + quarter1 + ", quarter2 = " + quarter2;

            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_ac()", "DEBUG");

            cstmt = con.prepareCall("{ call RPT_MIP_ac(?,?,?,?,?,?,?)} ");

            cstmt.setString(1, year1);
            cstmt.setString(2, year2);
            cstmt.setString(3, quarter1);
            cstmt.setString(4, quarter2);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.registerOutParameter(6, Types.VARCHAR);
            cstmt.registerOutParameter(7, Types.VARCHAR);

            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM RPT_MIP_ac NAME/VALUES :\t(pCode = "
                    + cstmt.getString(5) //error code
                    + "PDesc = " + cstmt.getString(6) // error
                    + "pMsg = " + cstmt.getString(7), "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_ac()", "DEBUG"); //msg

            arr.add(cstmt);
            arr.add(cstmt.getString(5));  //error code
            arr.add(cstmt.getString(6)); // error
            arr.add(cstmt.getString(7)); //msg

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_ac()", "DEBUG");
        }

        return arr;

    }

    /**
     * Calls RPT_DIST_DISTRIBUTION_MAP, and every log line uses that name rather than RPT_MAP.
     * Status values come from out parameters 4 to 6 and follow the open statement.
     */
    @Override
    public ArrayList RPT_MAP(final Connection con, final String PYEAR_FIRST, final String QUARTER, final String IndiName) {

        final ArrayList arr = new ArrayList();

        try {

            String debugString = "IN PARAM RPT_DIST_DISTRIBUTION_MAP NAME/VALUES :\t PYEAR_FIRST = " + PYEAR_FIRST + ", QUARTER = " + QUARTER + ", IndiName = " + IndiName;

            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_DIST_DISTRIBUTION_MAP()", "DEBUG");
            cstmt = con.prepareCall("{ call RPT_DIST_DISTRIBUTION_MAP(?,?,?,?,?,?)} ");

            cstmt.setString(1, PYEAR_FIRST);
            cstmt.setString(2, QUARTER);
            cstmt.setString(3, IndiName);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.registerOutParameter(6, Types.VARCHAR);

            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM RPT_DIST_DISTRIBUTION_MAP NAME/VALUES :\t(pCode = "
                    + cstmt.getString(4) //error code
                    + "PDesc = " + cstmt.getString(5) // error
                    + "pMsg = " + cstmt.getString(6), "PMN-DAL.pmn.database.mysql.procedures.RPT_DIST_DISTRIBUTION_MAP()", "DEBUG"); //msg

            arr.add(cstmt);
            arr.add(cstmt.getString(4));  //error code
            arr.add(cstmt.getString(5)); // error
            arr.add(cstmt.getString(6)); //msg

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_DIST_DISTRIBUTION_MAP()", "DEBUG");
        }

        return arr;

    }

    /**
     * The list is [statement, code, description, message, Q1 total, Q2 total]. Here the totals
     * follow the status values at indexes 4 and 5. In RPT_CHART_MICROENTERPRISE they sit at
     * indexes 3 and 4 with no statement.
     */
    @Override
    public ArrayList RPT_CHART_POLICY_HOLDERS_BY_TYPE(final Connection con, final String PYEAR_FIRST, final String PYEAR_SEC, final String PQUARTER_FIRST, final String PQUARTER_SEC, final String PINDICATOR_NAME) {
        final ArrayList arr = new ArrayList();

        try {

            // Declared inside the try, so on failure no totals are added and the list can end
            // before index 4.
            double Q1_TOTAL = 0;
            double Q2_TOTAL = 0;

            String debugString = "IN PARAM RPT_CHART_POLICY_HOLDERS_BY_TYPE NAME/VALUES :\t PYEAR_FIRST = " + PYEAR_FIRST + ", PYEAR_SEC = " + PYEAR_SEC + ", PQUARTER_FIRST = " + PQUARTER_FIRST + ", PQUARTER_SEC = " + PQUARTER_SEC + ", PINDICATOR_NAME = " + PINDICATOR_NAME;

            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_POLICY_HOLDERS_BY_TYPE()", "DEBUG");

            // Ten placeholders: five inputs, then two DOUBLE totals and three VARCHAR status
            // values, one fewer input than RPT_CHART_MICROENTERPRISE.
            cstmt = con.prepareCall("{ call RPT_CHART_POLICY_HOLDERS_BY_TYPE(?,?,?,?,?,?,?,?,?,?)} ");

            cstmt.setString(1, PYEAR_FIRST);
            cstmt.setString(2, PYEAR_SEC);
            cstmt.setString(3, PQUARTER_FIRST);
            cstmt.setString(4, PQUARTER_SEC);
            cstmt.setString(5, PINDICATOR_NAME);
            cstmt.registerOutParameter(6, Types.DOUBLE);
            cstmt.registerOutParameter(7, Types.DOUBLE);
            cstmt.registerOutParameter(8, Types.VARCHAR);
            cstmt.registerOutParameter(9, Types.VARCHAR);
            cstmt.registerOutParameter(10, Types.VARCHAR);

            cstmt.execute();

            // Read before logging, with the same rule: a SQL NULL total becomes 0.0.
            Q1_TOTAL = cstmt.getDouble(6);
            Q2_TOTAL = cstmt.getDouble(7);

            // The totals are not written to this log line, only the status values.
            b_Logic.log_Varification_Error("OUT PARAM RPT_CHART_POLICY_HOLDERS_BY_TYPE NAME/VALUES :\t(pCode = "
                    + cstmt.getString(8) //error code
                    + "PDesc = " + cstmt.getString(9) // error
                    + "pMsg = " + cstmt.getString(10), "PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_POLICY_HOLDERS_BY_TYPE()", "DEBUG"); //msg

            arr.add(cstmt);
            arr.add(cstmt.getString(8));  //error code
            arr.add(cstmt.getString(9)); // error
            arr.add(cstmt.getString(10)); //msg
            arr.add(Q1_TOTAL);
            arr.add(Q2_TOTAL);

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_POLICY_HOLDERS_BY_TYPE()", "DEBUG");
        }

        return arr;

    }
}
