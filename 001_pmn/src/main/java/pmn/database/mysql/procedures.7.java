package pmn.database.mysql;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import pmn.dal.access.Procedures;
import pmn.log.b_Logic;

/**
 * MySQL implementation of Procedures. Each method calls one stored procedure through the JDBC call
 * escape, logs the inputs and outputs at DEBUG, and returns an untyped ArrayList. Read methods
 * return [statement, pCode, pDesc, pMsg]. Write methods return [pCode, pDesc, pMsg].
 * pmr_FileUpload returns [fileID, pCode, pDesc, pMsg]. The Connection is never closed here; the
 * caller owns it.
 */
public class procedures implements Procedures {

    /**
     * Shared by every method, and each call overwrites it. A statement already placed in a
     * returned list stays referenced there after a later call replaces the field.
     */
    private CallableStatement cstmt;

    /**
     * Calls RPT_FILTER_DATA_EXPLORER with five string filters. The years go in as strings, so any
     * conversion happens inside the procedure.
     */
    @Override
    public ArrayList RPT_FILTER_DATA_EXPLORER (Connection con, String indicatorName, String indicatorType, String orgName, String yearFrom, String yearTo) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM RPT_FILTER_DATA_EXPLORER NAME/VALUES :\t indicatorName = " + indicatorName + ", indicatorType = " + indicatorType + ", orgName = " + orgName + ", yearFrom = " + yearFrom + ", yearTo = " + yearTo;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.RPT_FILTER_DATA_EXPLORER()", "DEBUG");
            // Eight placeholders: five inputs (1-5) and three outputs (6-8). The count and order
            // must match the procedure's parameter list exactly.
            cstmt = con.prepareCall("{ call RPT_FILTER_DATA_EXPLORER(?,?,?,?,?,?,?,?)} ");

            cstmt.setString(1, indicatorName);
            cstmt.setString(2, indicatorType);
            cstmt.setString(3, orgName);
            cstmt.setString(4, yearFrom);
            cstmt.setString(5, yearTo);
            // Output parameters must be registered before execute(); reading an unregistered index
            // throws SQLException.
            cstmt.registerOutParameter(6, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(7, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);
            cstmt.execute();
            // Output values are read here, before any list element is added. A failure up to this
            // point leaves the list empty.
            b_Logic.log_Varification_Error("OUT PARAM RPT_FILTER_DATA_EXPLORER NAME/VALUES :\t(pCode = " + cstmt.getString(6) + "PDesc = " + cstmt.getString(7) + "pMsg = " + cstmt.getString(8), "PMN-DAL.pmn.database.mysql.procedures.RPT_FILTER_DATA_EXPLORER()", "DEBUG");
            // The statement goes in still open as element 0. Closing it here would also close any
            // result set the caller reads from it.
            arr.add(cstmt);
            arr.add(cstmt.getString(6));
            arr.add(cstmt.getString(7));
            arr.add(cstmt.getString(8));
        } catch (SQLException ex) {
            // The exception is logged and swallowed, so callers see failure only as an empty list.
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_FILTER_DATA_EXPLORER()", "DEBUG");
        }
        // Either empty or exactly four elements; callers index by position, so the element order
        // is part of the contract.
        return arr;
    }

    /**
     * Same shape as RPT_FILTER_DATA_EXPLORER. Year and quarter are inputs 1-2, and outputs are at
     * 3-5.
     */
    @Override
    public ArrayList MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROCREDIT(Connection con, String PYEAR, String PQUARTER) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROCREDIT NAME/VALUES :\t PYEAR = " + PYEAR + ", PQUARTER = " + PQUARTER;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROCREDIT()", "DEBUG");
            // Five placeholders: two inputs and three outputs.
            cstmt = con.prepareCall("{ call MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROCREDIT(?,?,?,?,?)} ");

            cstmt.setString(1, PYEAR);
            cstmt.setString(2, PQUARTER);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROCREDIT NAME/VALUES :\t(pCode = " + cstmt.getString(3) + "PDesc = " + cstmt.getString(4) + "pMsg = " + cstmt.getString(5), "PMN-DAL.pmn.database.mysql.procedures.MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROCREDIT()", "DEBUG");
            arr.add(cstmt);
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROCREDIT()", "DEBUG");
        }
        return arr;
    }

    /**
     * Identical layout to the microcredit call; only the procedure name differs.
     */
    @Override
    public ArrayList MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROINSURANCE(Connection con, String PYEAR, String PQUARTER) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROINSURANCE NAME/VALUES :\t PYEAR = " + PYEAR + ", PQUARTER = " + PQUARTER;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROINSURANCE()", "DEBUG");
            cstmt = con.prepareCall("{ call MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROINSURANCE(?,?,?,?,?)} ");

            cstmt.setString(1, PYEAR);
            cstmt.setString(2, PQUARTER);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROINSURANCE NAME/VALUES :\t(pCode = " + cstmt.getString(3) + "PDesc = " + cstmt.getString(4) + "pMsg = " + cstmt.getString(5), "PMN-DAL.pmn.database.mysql.procedures.MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROINSURANCE()", "DEBUG");
            arr.add(cstmt);
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROINSURANCE()", "DEBUG");
        }
        return arr;
    }

    /**
     * Identical layout to the microcredit call; only the procedure name differs.
     */
    @Override
    public ArrayList MW_MFB_LARGEST_GEOGRAPHIC_SPREAD_MICROSAVINGS(Connection con, String PYEAR, String PQUARTER) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM MW_MFB_LARGEST_GEOGRAPHIC_SPREAD_MICROSAVINGS NAME/VALUES :\t PYEAR = " + PYEAR + ", PQUARTER = " + PQUARTER;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.MW_MFB_LARGEST_GEOGRAPHIC_SPREAD_MICROSAVINGS()", "DEBUG");
            cstmt = con.prepareCall("{ call MW_MFB_LARGEST_GEOGRAPHIC_SPREAD_MICROSAVINGS(?,?,?,?,?)} ");

            cstmt.setString(1, PYEAR);
            cstmt.setString(2, PQUARTER);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM MW_MFB_LARGEST_GEOGRAPHIC_SPREAD_MICROSAVINGS NAME/VALUES :\t(pCode = " + cstmt.getString(3) + "PDesc = " + cstmt.getString(4) + "pMsg = " + cstmt.getString(5), "PMN-DAL.pmn.database.mysql.procedures.MW_MFB_LARGEST_GEOGRAPHIC_SPREAD_MICROSAVINGS()", "DEBUG");
            arr.add(cstmt);
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.MW_MFB_LARGEST_GEOGRAPHIC_SPREAD_MICROSAVINGS()", "DEBUG");
        }
        return arr;
    }



    /**
     * Adds an organization. Returns [pCode, pDesc, pMsg], or an empty list on SQLException.
     */
    @Override
    public ArrayList pmr_addOrganization(Connection con, String name, String description, String Abb, String country, int typeID, String userName) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM Prc_Add_PMR_ORGANIZATION NAME/VALUES :\t name = " + name + ", description = " + description + ", country = " + country + ", userName = " + userName;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.Prc_Add_PMR_ORGANIZATION()", "DEBUG");
            // Nine placeholders: six inputs, then outputs at 7-9.
            cstmt = con.prepareCall("{ call Prc_Add_PMR_ORGANIZATION(?,?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, name);
            cstmt.setString(2, description);
            // In this procedure Abb is position 3 and country is position 4.
            cstmt.setString(3, Abb);
            cstmt.setString(4, country);
            // The type is passed as a numeric id here, while pmr_editOrganization passes a type
            // name.
            cstmt.setInt(5, typeID);
            cstmt.setString(6, userName);

            cstmt.registerOutParameter(7, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(9, java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM Prc_Add_PMR_ORGANIZATION NAME/VALUES :\t(pCode = " + cstmt.getString(7) + "PDesc = " + cstmt.getString(8) + "pMsg = " + cstmt.getString(9), "PMN-DAL.pmn.database.mysql.procedures.Prc_Add_PMR_ORGANIZATION()", "DEBUG");
            arr.add(cstmt.getString(7));
            arr.add(cstmt.getString(8));
            arr.add(cstmt.getString(9));
            // Closed only after all three outputs are copied into the list as strings, so the list
            // does not depend on the statement. If an earlier step throws, this line is skipped.
            cstmt.close();

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.Prc_Add_ORGANIZATION()", "DEBUG");
        }
        return arr;
    }

    /**
     * Edits an organization by numeric id. Returns [pCode, pDesc, pMsg], or an empty list on
     * SQLException.
     */
    @Override
    public ArrayList pmr_editOrganization(Connection con, int id, String name, String description, String Abb, String country, String typeName, String userName) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM PRC_EDIT_PMR_ORGANIZATION NAME/VALUES :\t id = " + id + ", name = " + name + ", description = " + description + ", Abb = " + Abb + ", country = " + country + ", typeName = " + typeName + ", userName = " + userName;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_PMR_ORGANIZATION()", "DEBUG");
            // Ten placeholders: seven inputs, then outputs at 8-10.
            cstmt = con.prepareCall("{ call PRC_EDIT_PMR_ORGANIZATION(?,?,?,?,?,?,?,?,?,?)} ");
            cstmt.setInt(1, id);
            cstmt.setString(2, name);
            cstmt.setString(3, description);
            // In this procedure country is position 4 and Abb is position 5, the reverse of the
            // add procedure. Each list follows its own procedure's signature.
            cstmt.setString(4, country);
            cstmt.setString(5, Abb);
            cstmt.setString(6, typeName);
            cstmt.setString(7, userName);

            cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(9, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(10, java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_EDIT_PMR_ORGANIZATION NAME/VALUES :\t(pCode = " + cstmt.getString(8) + "PDesc = " + cstmt.getString(9) + "pMsg = " + cstmt.getString(10), "PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_PMR_ORGANIZATION()", "DEBUG");
            arr.add(cstmt.getString(8));
            arr.add(cstmt.getString(9));
            arr.add(cstmt.getString(10));
            cstmt.close();

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_PMR_ORGANIZATION()", "DEBUG");
        }
        return arr;
    }

    /**
     * Deletes by id. userName is passed along with the id as input 2. Returns [pCode, pDesc,
     * pMsg], or an empty list.
     */
    @Override
    public ArrayList pmr_deleteOrganization(Connection con, int id, String userName) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM Prc_del_PMR_ORGANIZATION NAME/VALUES :\t userName = " + userName + ", id = " + id;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.Prc_del_PMR_ORGANIZATION()", "DEBUG");
            // Five placeholders: id and userName as inputs, then outputs at 3-5.
            cstmt = con.prepareCall("{ call Prc_del_PMR_ORGANIZATION(?,?,?,?,?)} ");
            cstmt.setInt(1, id);
            cstmt.setString(2, userName);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM Prc_del_PMR_ORGANIZATION NAME/VALUES :\t(pCode = " + cstmt.getString(3) + "PDesc = " + cstmt.getString(4) + "pMsg = " + cstmt.getString(5), "PMN-DAL.pmn.database.mysql.procedures.Prc_del_PMR_ORGANIZATION()", "DEBUG");
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
            cstmt.close();

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.Prc_del_PMR_ORGANIZATION()", "DEBUG");
        }
        return arr;
    }

    /**
     * No input parameters, so the outputs start at index 1. Returns [statement, pCode, pDesc,
     * pMsg], with the statement left open for the caller.
     */
    @Override
    public ArrayList pmr_getOrganizations(Connection con) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PRC_GET_ORGANIZATION PRC_GET_PMR_ORGANIZATION NAME/VALUES :\t NO INPUT PARAM";
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_ORGANIZATION()", "DEBUG");
            // Three placeholders, all outputs.
            cstmt = con.prepareCall("{ call PRC_GET_PMR_ORGANIZATION(?,?,?)} ");

            cstmt.registerOutParameter(1, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(2, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_GET_PMR_ORGANIZATION NAME/VALUES :\t(pCode = " + cstmt.getString(1) + "PDesc = " + cstmt.getString(2) + "pMsg = " + cstmt.getString(3), "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_ORGANIZATION()", "DEBUG");
            arr.add(cstmt);

            arr.add(cstmt.getString(1));
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_ORGANIZATION()", "DEBUG");
        }
        return arr;
    }


    /**
     * Same layout as pmr_getOrganizations, calling PRC_GET_PMR_REGION.
     */
    @Override
    public ArrayList pmr_getOrganizationRegion(Connection con) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM PRC_GET_REGION NAME/VALUES :\t NO INPUT PARAM";
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_REGION()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_GET_PMR_REGION(?,?,?)} ");

            cstmt.registerOutParameter(1, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(2, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_GET_PMR_REGION NAME/VALUES :\t(pCode = " + cstmt.getString(1) + "PDesc = " + cstmt.getString(2) + "pMsg = " + cstmt.getString(3), "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_REGION()", "DEBUG");
            arr.add(cstmt);

            arr.add(cstmt.getString(1));
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_REGION()", "DEBUG");
        }
        return arr;
    }

    /**
     * Same layout as pmr_getOrganizations, calling PRC_GET_PMR_COUNTRY.
     */
    @Override
    public ArrayList pmr_getOrganizationCountry(Connection con) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM PRC_GET_PMR_COUNTRY NAME/VALUES :\t NO INPUT PARAM";
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_COUNTRY()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_GET_PMR_COUNTRY(?,?,?)} ");

            cstmt.registerOutParameter(1, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(2, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_GET_PMR_COUNTRY NAME/VALUES :\t(pCode = " + cstmt.getString(1) + "PDesc = " + cstmt.getString(2) + "pMsg = " + cstmt.getString(3), "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_COUNTRY()", "DEBUG");
            arr.add(cstmt);

            arr.add(cstmt.getString(1));
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_COUNTRY()", "DEBUG");
        }
        return arr;
    }

    /**
     * Records an uploaded file's details. Returns [fileID, pCode, pDesc, pMsg], or an empty list
     * on SQLException.
     */
    @Override
    public ArrayList pmr_FileUpload(Connection con, String fileName, String path, Double totalLines, String fileSize, String userName,String orgName, String year) {
        // Stays 0 unless the procedure returns a value at output 8.
        int fileID = 0;
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM PRC_PMR_FILE_DETAILS_ADD NAME/VALUES :\t fileName = " + fileName + ", path = " + path + ", totalLines = " + totalLines + ", fileSize = " + fileSize + ", userName = " + userName + ", orgName = " + orgName + ", year = " + year;
            // Eleven placeholders: seven inputs, then fileID and the three status outputs at 8-11.
            cstmt = con.prepareCall("{ call PRC_PMR_FILE_DETAILS_ADD(?,?,?,?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, fileName);
            cstmt.setString(2, path);
            // Unboxing requires totalLines to be non-null. A null value throws
            // NullPointerException, which the SQLException catch does not handle.
            cstmt.setDouble(3, totalLines.doubleValue());
            cstmt.setString(4, fileSize);
            cstmt.setString(5, userName);
            cstmt.setString(6, orgName);
            cstmt.setString(7, year);

            cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);//fileID
            cstmt.registerOutParameter(9, java.sql.Types.VARCHAR);//pCode
            cstmt.registerOutParameter(10, java.sql.Types.VARCHAR);//pDesc
            cstmt.registerOutParameter(11, java.sql.Types.VARCHAR);//pMsg
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_PMR_FILE_DETAILS_ADD NAME/VALUES :\t(pCode = " + cstmt.getString(9) + "PDesc = " + cstmt.getString(10) + "pMsg = " + cstmt.getString(11), "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_FILE_DETAILS_ADD()", "DEBUG");
            // Registered as VARCHAR but read with getInt, so the driver converts the text. JDBC
            // getInt returns 0 for SQL NULL, so a null id arrives as 0.
            fileID = cstmt.getInt(8);
            // Autoboxed, so element 0 is an Integer, unlike the String status elements that
            // follow.
            arr.add(fileID);
            arr.add(cstmt.getString(9));
            arr.add(cstmt.getString(10));
            arr.add(cstmt.getString(11));
            cstmt.close();

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_FILE_DETAILS_ADD()", "DEBUG");
        }
        return arr;
    }

 

}
