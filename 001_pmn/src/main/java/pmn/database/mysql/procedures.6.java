package pmn.database.mysql;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import pmn.dal.access.Procedures;
import pmn.log.b_Logic;

// Calls stored procedures for reports, lists and filtered data, logging input and output.
public class procedures implements Procedures{

    /**
     * Every method assigns this one field, so it only ever refers to the statement from the latest
     * call. The methods that put it in their result list leave it open. The PRC_FILE_DETAILS
     * methods and PRC_GET_LATEST_QUARTER close it before returning.
     */
    private CallableStatement cstmt = null;

    /**
     * Returns [statement, pCode, PDesc, pMsg], and callers index it by position. On SQLException
     * the error is logged and the list is returned as it stands, which is empty if the failure
     * came before the first add.
     */
    @Override
    public ArrayList RPT_REPORTING_ORGANIZATIONS(Connection con, String year, String quarter) {

        ArrayList result;
        result = new ArrayList();

        try {
            String debugString = "IN PARAM RPT_REPORTING_ORGANIZATIONS NAME/VALUES :\t year = " + year + ", quarter = " + quarter;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_REPORTING_ORGANIZATIONS()", "DEBUG");
            // There are five placeholders: two IN values, then three VARCHAR OUT values. The
            // placeholder count must match the bindings and registrations below.
            cstmt = con.prepareCall("{ call RPT_REPORTING_ORGANIZATIONS(?,?,?,?,?)} ");
            // A null year or quarter is passed on as SQL NULL, since nothing here checks the
            // values.
            cstmt.setString(1, year);
            cstmt.setString(2, quarter);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);
            // OUT values become readable only after execute, so every read of them has to come
            // after this call.
            cstmt.execute();

            debugString = "OUT PARAM RPT_REPORTING_ORGANIZATIONS NAME/VALUES :\t(pCode = " + cstmt.getString(3) + "PDesc = " + cstmt.getString(4) + "pMsg = " + cstmt.getString(5);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_REPORTING_ORGANIZATIONS()", "DEBUG");
            // The open statement is element 0, so the caller can reach whatever the procedure
            // produced beyond the OUT values.
            result.add(cstmt);
            result.add(cstmt.getString(3));
            result.add(cstmt.getString(4));
            result.add(cstmt.getString(5));

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_ac()", "DEBUG");
        }
        return result;
    }

    /**
     * Returns [statement, Total1, Total2, pCode, PDesc, pMsg]. The two totals come before the
     * status strings, so pCode is at index 3 here instead of 1 as in the other report methods.
     */
    @Override
    public ArrayList RPT_PROVISION_BY_MFPS(Connection con, String year1, String year2, String quarter1, String quarter2, String category) {
        ArrayList result;
        result = new ArrayList();

        try {

            String debugString = "IN PARAM RPT_PROVISION_BY_MFPS NAME/VALUES :\t year1 = " + year1 + ", year2 = " + year2 + ", quarter1 = " + quarter1 + ", quarter2 = " + quarter2 + ", category = " + category;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_PROVISION_BY_MFPS()", "DEBUG");
            // There are ten placeholders. Indices 1 to 5 are IN values, 6 and 7 are INTEGER OUT
            // values, and 8 to 10 are VARCHAR OUT values.
            cstmt = con.prepareCall("{ call RPT_PROVISION_BY_MFPS(?,?,?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, year1);
            cstmt.setString(2, year2);
            cstmt.setString(3, quarter1);
            cstmt.setString(4, quarter2);
            cstmt.setString(5, category);
            cstmt.registerOutParameter(6, java.sql.Types.INTEGER);
            cstmt.registerOutParameter(7, java.sql.Types.INTEGER);
            cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(9, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(10, java.sql.Types.VARCHAR);
            cstmt.execute();
            debugString = "OUT PARAM RPT_PROVISION_BY_MFPS NAME/VALUES :\t(pCode = " + cstmt.getString(8) + "PDesc = " + cstmt.getString(9) + "pMsg = " + cstmt.getString(10) + ",Total1 " + " = " + cstmt.getInt(6) + ",Total2 =  " + cstmt.getInt(7);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_PROVISION_BY_MFPS()", "DEBUG");
            result.add(cstmt);


            // getInt yields 0 when the OUT value is SQL NULL, so callers cannot tell a missing
            // total from a real zero.
            result.add(cstmt.getInt(6));
            result.add(cstmt.getInt(7));
            result.add(cstmt.getString(8));

            result.add(cstmt.getString(9));
            result.add(cstmt.getString(10));

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_ac()", "DEBUG");
        }
        return result;
    }

    /**
     * Takes the same five IN values as RPT_PROVISION_BY_MFPS but has no totals. Returns
     * [statement, pCode, PDesc, pMsg], read from OUT indices 6 to 8.
     */
    @Override
    public ArrayList RPT_PROVISION_BY_MFPSBY_PEER_GROUP(Connection con, String year1, String year2, String quarter1, String quarter2, String category) {

        ArrayList result;
        result = new ArrayList();

        try {

            String debugString = "IN PARAM RPT_PROVISION_BY_MFPSBY_PEER_GROUP NAME/VALUES :\t year1 = " + year1 + ", year2 = " + year2 + ", quarter1 = " + quarter1 + ", quarter2 = " + quarter2 + ", category = " + category;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_PROVISION_BY_MFPS()", "DEBUG");
            cstmt = con.prepareCall("{ call RPT_PROVISION_BY_MFPSBY_PEER_GROUP(?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, year1);
            cstmt.setString(2, year2);
            cstmt.setString(3, quarter1);
            cstmt.setString(4, quarter2);
            cstmt.setString(5, category);
            cstmt.registerOutParameter(6, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(7, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);
            cstmt.execute();

            debugString = "OUT PARAM RPT_PROVISION_BY_MFPSBY_PEER_GROUP NAME/VALUES :\t(pCode = " + cstmt.getString(6) + "PDesc = " + cstmt.getString(7) + "pMsg = " + cstmt.getString(8);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_ac()", "DEBUG");
            result.add(cstmt);
            result.add(cstmt.getString(6));
            result.add(cstmt.getString(7));
            result.add(cstmt.getString(8));


        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_ac()", "DEBUG");
        }
        return result;
    }

    /**
     * Same layout as RPT_PROVISION_BY_MFPSBY_PEER_GROUP: five IN values and three VARCHAR OUTs at
     * 6 to 8. Returns [statement, pCode, PDesc, pMsg].
     */
    @Override
    public ArrayList RPT_MI_PROVISION_BY_MFPS_BY_TYPE(Connection con, String year1, String year2, String quarter1, String quarter2, String category) {

        ArrayList result;
        result = new ArrayList();

        try {

            String debugString = "IN PARAM RPT_MI_PROVISION_BY_MFPS_BY_TYPE NAME/VALUES :\t year1 = " + year1 + ", year2 = " + year2 + ", quarter1 = " + quarter1 + ", quarter2 = " + quarter2 + ", category = " + category;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MI_PROVISION_BY_MFPS_BY_TYPE()", "DEBUG");
            cstmt = con.prepareCall("{ call RPT_MI_PROVISION_BY_MFPS_BY_TYPE(?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, year1);
            cstmt.setString(2, year2);
            cstmt.setString(3, quarter1);
            cstmt.setString(4, quarter2);
            cstmt.setString(5, category);
            cstmt.registerOutParameter(6, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(7, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);
            cstmt.execute();

            debugString = "OUT PARAM RPT_MI_PROVISION_BY_MFPS_BY_TYPE NAME/VALUES :\t(pCode = " + cstmt.getString(6) + "PDesc = " + cstmt.getString(7) + "pMsg = " + cstmt.getString(8);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_ac()", "DEBUG");
            result.add(cstmt);
            result.add(cstmt.getString(6));
            result.add(cstmt.getString(7));
            result.add(cstmt.getString(8));


        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_ac()", "DEBUG");
        }
        return result;
    }

    /**
     * Returns only [pCode, PDesc, pMsg], with no statement, because the statement is closed here
     * once the strings have been read.
     */
    @Override
    public ArrayList PRC_FILE_DETAILS_DEL(Connection con, String fileName, String deletedBy) {

        ArrayList result;
        result = new ArrayList();

        try {

            String debugString = "IN PARAM PRC_FILE_DETAILS_DEL NAME/VALUES :\t fileName = " + fileName + ", deletedBy = " + deletedBy;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_FILE_DETAILS_DEL()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_FILE_DETAILS_DEL(?,?,?,?,?)} ");
            cstmt.setString(1, fileName);
            cstmt.setString(2, deletedBy);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);
            cstmt.execute();
            debugString = "OUT PARAM PRC_FILE_DETAILS_DEL NAME/VALUES :\t(pCode = " + cstmt.getString(3) + "PDesc = " + cstmt.getString(4) + "pMsg = " + cstmt.getString(5);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_FILE_DETAILS_DEL()", "DEBUG");
            // The OUT strings are copied into the list before the close below, because a closed
            // statement can no longer be read.
            result.add(cstmt.getString(3));
            result.add(cstmt.getString(4));
            result.add(cstmt.getString(5));
            cstmt.close();
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_FILE_DETAILS_DEL()", "DEBUG");
        }
        return result;
    }

    /**
     * Returns [pCode, PDesc, pMsg] and closes the statement itself, like PRC_FILE_DETAILS_DEL. On
     * SQLException the logged error leaves the list empty if nothing was added yet.
     */
    @Override
    public ArrayList PRC_FILE_DETAILS_CHECK(Connection con, String year, String quarter) {

        ArrayList result;
        result = new ArrayList();

        try {

            String debugString = "IN PARAM PRC_FILE_DETAILS_CHECK NAME/VALUES :\t year = " + year + ", quarter = " + quarter;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_FILE_DETAILS_CHECK()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_FILE_DETAILS_CHECK(?,?,?,?,?)} ");
            cstmt.setString(1, year);
            cstmt.setString(2, quarter);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);
            cstmt.execute();
            debugString = "OUT PARAM PRC_FILE_DETAILS_CHECK NAME/VALUES :\t(pCode = " + cstmt.getString(3) + "PDesc = " + cstmt.getString(4) + "pMsg = " + cstmt.getString(5);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_FILE_DETAILS_CHECK()", "DEBUG");
            result.add(cstmt.getString(3));
            result.add(cstmt.getString(4));
            result.add(cstmt.getString(5));
            cstmt.close();
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_FILE_DETAILS_CHECK()", "DEBUG");
        }
        return result;
    }

    /**
     * Takes no input. All five parameters are OUT and must be registered before execute. Returns
     * [pCode, PDesc, pMsg, OUT 1, OUT 2].
     */
    @Override
    public ArrayList PRC_GET_LATEST_QUARTER(Connection con) {
        ArrayList result;
        result = new ArrayList();

        try {

            String debugString = "IN PARAM PRC_GET_LATEST_QUARTER NAME/VALUES :\t year = null, quarter = null";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_LATEST_QUARTER()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_GET_LATEST_QUARTER(?,?,?,?,?)} ");

            cstmt.registerOutParameter(1, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(2, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);


            cstmt.execute();
            debugString = "OUT PARAM PRC_GET_LATEST_QUARTER NAME/VALUES :\t(pCode = " + cstmt.getString(3) + "PDesc = " + cstmt.getString(4) + "pMsg = " + cstmt.getString(5);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_LATEST_QUARTER()", "DEBUG");

            // The status values from OUT 3 to 5 go in first and OUT 1 and 2 follow, so list
            // positions do not follow parameter positions. For example, OUT 1 is element 3.
            result.add(cstmt.getString(3));
            result.add(cstmt.getString(4));
            result.add(cstmt.getString(5));

            result.add(cstmt.getString(1));
            result.add(cstmt.getString(2));

            cstmt.close();
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_LATEST_QUARTER()", "DEBUG");
        }
        return result;
    }

    /**
     * Takes no input. All three parameters are VARCHAR OUT values. Returns [statement, pCode,
     * PDesc, pMsg] with the statement left open.
     */
    @Override
    public ArrayList lov_microwatch_indicators(Connection con) {

        ArrayList result;
        result = new ArrayList();

        try {
            String debugString = "IN PARAM lov_microwatch_indicators NAME/VALUES :\t year = null, quarter = null";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.lov_microwatch_indicators()", "DEBUG");
            cstmt = con.prepareCall("{ call lov_microwatch_indicators(?,?,?)} ");
            cstmt.registerOutParameter(1, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(2, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.execute();
            debugString = "OUT PARAM lov_microwatch_indicators NAME/VALUES :\t(pCode = " + cstmt.getString(1) + "PDesc = " + cstmt.getString(2) + "pMsg = " + cstmt.getString(3);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.lov_microwatch_indicators()", "DEBUG");

            result.add(cstmt);
            result.add(cstmt.getString(1));
            result.add(cstmt.getString(2));
            result.add(cstmt.getString(3));

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.lov_indicator_types()", "DEBUG");
        }
        return result;
    }

    /**
     * indicatorName is the only IN value, at index 1, and a null is sent as SQL NULL. Returns
     * [statement, pCode, PDesc, pMsg], read from OUT indices 2 to 4.
     */
    @Override
    public ArrayList lov_indicator_types(Connection con, String indicatorName) {

        ArrayList result;
        result = new ArrayList();

        try {
            String debugString = "IN PARAM lov_indicator_types NAME/VALUES :\t year = null, quarter = null";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.lov_indicator_types()", "DEBUG");
            cstmt = con.prepareCall("{ call lov_indicator_types(?,?,?,?)} ");
            cstmt.setString(1, indicatorName);
            cstmt.registerOutParameter(2, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
            cstmt.execute();
            debugString = "OUT PARAM lov_indicator_types NAME/VALUES :\t(pCode = " + cstmt.getString(2) + "PDesc = " + cstmt.getString(3) + "pMsg = " + cstmt.getString(4);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.lov_indicator_types()", "DEBUG");

            result.add(cstmt);
            result.add(cstmt.getString(2));
            result.add(cstmt.getString(3));
            result.add(cstmt.getString(4));

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.lov_indicator_types()", "DEBUG");
        }
        return result;
    }

    /**
     * regionName is the only IN value, at index 1. Returns [statement, pCode, PDesc, pMsg], read
     * from OUT indices 2 to 4, with the statement left open.
     */
    @Override
    public ArrayList PRC_MW_GET_REGIONS(Connection con, String regionName) {

        ArrayList result;
        result = new ArrayList();

        try {
            String debugString = "IN PARAM PRC_MW_GET_REGIONS NAME/VALUES :\t year = null, quarter = null";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_MW_GET_REGIONS()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_MW_GET_REGIONS(?,?,?,?)} ");
            cstmt.setString(1, regionName);
            cstmt.registerOutParameter(2, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
            cstmt.execute();
            debugString = "OUT PARAM PRC_MW_GET_REGIONS NAME/VALUES :\t(pCode = " + cstmt.getString(2) + "PDesc = " + cstmt.getString(3) + "pMsg = " + cstmt.getString(4);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_MW_GET_REGIONS()", "DEBUG");
            result.add(cstmt);
            result.add(cstmt.getString(2));
            result.add(cstmt.getString(3));
            result.add(cstmt.getString(4));

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_MW_GET_REGIONS()", "DEBUG");
        }
        return result;
    }

    /**
     * The five filter values fill IN indices 1 to 5 in the order of the parameters. Returns
     * [statement, pCode, PDesc, pMsg], read from OUT indices 6 to 8.
     */
    @Override
    public ArrayList RPT_FILTER_DATA(Connection con, String indicatorName, String indicatorType, String orgName, String yearFrom, String yearTo) {

        ArrayList result;
        result = new ArrayList();

        try {

            String debugString = "IN PARAM RPT_FILTER_DATA NAME/VALUES :\t indicatorName = " + indicatorName + ", indicatorType = " + indicatorType + ", orgName = " + orgName + ", yearFrom = " + yearFrom + ", yearTo = " + yearTo;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_FILTER_DATA()", "DEBUG");
            // Three OUT placeholders follow the five IN ones. Adding a filter would shift every
            // OUT index read below.
            cstmt = con.prepareCall("{ call RPT_FILTER_DATA(?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, indicatorName);
            cstmt.setString(2, indicatorType);
            cstmt.setString(3, orgName);
            cstmt.setString(4, yearFrom);
            cstmt.setString(5, yearTo);
            cstmt.registerOutParameter(6, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(7, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);
            cstmt.execute();

            debugString = "OUT PARAM RPT_FILTER_DATA NAME/VALUES :\t(pCode = " + cstmt.getString(6) + "PDesc = " + cstmt.getString(7) + "pMsg = " + cstmt.getString(8);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_FILTER_DATA()", "DEBUG");
            result.add(cstmt);
            result.add(cstmt.getString(6));
            result.add(cstmt.getString(7));
            result.add(cstmt.getString(8));


        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_FILTER_DATA()", "DEBUG");
        }
        return result;
    }



    }
