package pmn.database.mysql;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import pmn.dal.access.Procedures;
import pmn.log.b_Logic;

/**
 * Data-access implementation that runs each stored procedure through JDBC and returns its out
 * parameters in an untyped list. No method here throws. An SQLException is logged at "DEBUG"
 * level, and the list built so far is returned. That list is empty when the failure comes before
 * the first add.
 */
public class procedures implements Procedures{
    /**
     * All methods share this field and each call replaces it, so after any call it refers only to
     * that call's statement.
     */
    private CallableStatement cstmt;
    /**
     * Returns [statement, pCode, PDesc, pMsg], with the strings taken from out parameters 1 to 3.
     * The statement is not closed here: it is handed back still open as element 0, which leaves
     * the caller to read from it and close it. A list with fewer than four elements means the call
     * failed.
     */
    @Override
    public ArrayList PRC_ME_GET_INDICATORS(Connection con) {
        ArrayList<Object> arr = new ArrayList<>();
        try {
            String debugString = "IN PARAM PRC_ME_GET_INDICATORS NAME/VALUES :\t NO INPUT PARAM";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_INDICATORS()", "DEBUG");
            // There are three placeholders and all are out parameters, since this procedure takes
            // no input.
            cstmt = con.prepareCall("{ call PRC_ME_GET_INDICATORS(?,?,?)} ");
            cstmt.registerOutParameter(1,Types.VARCHAR);
            cstmt.registerOutParameter(2,Types.VARCHAR);
            cstmt.registerOutParameter(3,Types.VARCHAR);
            // Out parameters must be registered before execute, or their values cannot be read
            // afterward.
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_ME_GET_INDICATORS NAME/VALUES :"
                    + "\t(pCode = "+ cstmt.getString(1) + "PDesc = "+ cstmt.getString(2)+ "pMsg = "+ cstmt.getString(3)
                    +"", "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_INDICATORS()", "DEBUG");
            // Element 0 is the live statement, not a value. The three strings follow at indexes 1
            // to 3.
            arr.add(cstmt);
            arr.add(cstmt.getString(1));
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
           
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_INDICATORS()", "DEBUG");        }
        return arr;
    }

    /**
     * Returns [pCode, PDesc, pMsg] read from positions 3 to 5, or an empty list if the call
     * failed.
     */
    @Override
    public ArrayList PRC_MICROEYE_EDIT_INDICATOR(Connection con, int P_INDICATOR_ID, String P_INDICATOR_NAME) {
        ArrayList<Object> arr = new ArrayList<>();
        try {
            String  debugString = "IN PARAM PRC_MICROEYE_EDIT_INDICATOR NAME/VALUES :\t P_INDICATOR_ID: " + P_INDICATOR_ID + ", P_INDICATOR_NAME: " + P_INDICATOR_NAME + "";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_MICROEYE_EDIT_INDICATOR()", "DEBUG");
            // Five placeholders: two inputs (id, then name) followed by three out parameters. They
            // match the set and register calls below by position.
            cstmt = con.prepareCall("{ call PRC_MICROEYE_EDIT_INDICATOR(?,?,?,?,?)} ");
            cstmt.setInt(1, P_INDICATOR_ID);
            cstmt.setString(2, P_INDICATOR_NAME);
            cstmt.registerOutParameter(3,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(5,java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_MICROEYE_EDIT_INDICATOR NAME/VALUES :"
                    + "\t(pCode = "+ cstmt.getString(3) + "PDesc = "+ cstmt.getString(4)+ "pMsg = "+ cstmt.getString(5)
                    +"", "PMN-DAL.pmn.database.mysql.procedures.PRC_MICROEYE_EDIT_INDICATOR()", "DEBUG");
            // Values are copied out before close, because a closed statement no longer gives
            // access to its out parameters.
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
            cstmt.close();        
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_MICROEYE_EDIT_INDICATOR()", "DEBUG");        }
        return arr;
    }

    /**
     * Returns [pCode, PDesc, pMsg] from positions 2 to 4, or an empty list on failure.
     */
    @Override
    public ArrayList PRC_ME_DELETE_INDICATORS(Connection con, int P_INDICATOR_ID) {
        ArrayList<Object> arr = new ArrayList<>();
        try {
            String debugString = "IN PARAM PRC_ME_DELETE_INDICATORS NAME/VALUES :\t P_INDICATOR_ID: " + P_INDICATOR_ID + "";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_INDICATORS()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_ME_DELETE_INDICATORS(?,?,?,?)} ");
            cstmt.setInt(1, P_INDICATOR_ID);
            cstmt.registerOutParameter(2,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(3,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4,java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_ME_DELETE_INDICATORS NAME/VALUES :"
                    + "\t(pCode = "+ cstmt.getString(2) + "PDesc = "+ cstmt.getString(3)+ "pMsg = "+ cstmt.getString(4)
                    +"", "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_INDICATORS()", "DEBUG");
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            cstmt.close();        
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_INDICATORS()", "DEBUG");        }
        return arr;
    }
   
    /**
     * Returns [Integer from out 8, pCode, PDesc, pMsg]. Element 0 is an Integer and the rest are
     * strings, so the list cannot be read as all strings. As in the GET methods, the statement is
     * left open.
     */
    @Override
    public ArrayList PRC_ME_ADD_BRANCH(Connection con, String P_BRANCH_NAME, String P_PROVINCE_NAME, String P_DISTRICT_NAME, String P_TOWN_NAME, String P_LONGITUDE, String P_LATITUDE, int P_FILE_ID) {
        ArrayList<Object> arr = new ArrayList<>();
        try {
            String debugString = "IN PARAM PRC_ME_ADD_BRANCH NAME/VALUES :\t P_BRANCH_NAME: " + P_BRANCH_NAME + ", P_PROVINCE_NAME: " + P_PROVINCE_NAME + ", P_DISTRICT_NAME: " + P_DISTRICT_NAME + ", P_TOWN_NAME: " + P_TOWN_NAME + ", P_LONGITUDE: " + P_LONGITUDE + ", P_LATITUDE: " + P_LATITUDE + ", P_FILE_ID: " + P_FILE_ID + "";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_BRANCH()", "DEBUG");
            // Eleven placeholders: seven inputs, then one INTEGER out and three VARCHAR outs.
            // Longitude comes before latitude here, at positions 5 and 6.
            cstmt = con.prepareCall("{ call PRC_ME_ADD_BRANCH(?,?,?,?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, P_BRANCH_NAME);
            cstmt.setString(2, P_PROVINCE_NAME);
            cstmt.setString(3, P_DISTRICT_NAME);
            cstmt.setString(4, P_TOWN_NAME);
            // Coordinates are passed on as the given strings, with no numeric parsing or range
            // check here.
            cstmt.setString(5, P_LONGITUDE);
            cstmt.setString(6, P_LATITUDE);
            cstmt.setInt(7, P_FILE_ID);
            cstmt.registerOutParameter(8,java.sql.Types.INTEGER);
            cstmt.registerOutParameter(9,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(10,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(11,java.sql.Types.VARCHAR);
            cstmt.execute();
            // This log line includes only the three status strings, not out parameter 8.
            b_Logic.log_Varification_Error("OUT PARAM PRC_ME_ADD_BRANCH NAME/VALUES :"
                    + "\t(pCode = "+ cstmt.getString(9) + "PDesc = "+ cstmt.getString(10)+ "pMsg = "+ cstmt.getString(11)
                    +"", "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_BRANCH()", "DEBUG");
            // getInt yields 0 when the procedure leaves position 8 as SQL NULL, so a stored 0 and
            // a missing value look the same here.
            arr.add(cstmt.getInt(8));
            arr.add(cstmt.getString(9));
            arr.add(cstmt.getString(10));
            arr.add(cstmt.getString(11));
            
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_BRANCH()", "DEBUG");        }
        return arr;
    }

    /**
     * Same layout as PRC_ME_GET_INDICATORS: [open statement, pCode, PDesc, pMsg].
     */
    @Override
    public ArrayList PRC_ME_GET_BRANCHES(Connection con) {
        ArrayList<Object> arr = new ArrayList<>();
        try {
            String debugString = "IN PARAM PRC_ME_GET_BRANCHES NAME/VALUES :\t NO INPUT PARAM";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_BRANCHES()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_ME_GET_BRANCHES(?,?,?)} ");
            cstmt.registerOutParameter(1,Types.VARCHAR);
            cstmt.registerOutParameter(2,Types.VARCHAR);
            cstmt.registerOutParameter(3,Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_ME_GET_BRANCHES NAME/VALUES :"
                    + "\t(pCode = "+ cstmt.getString(1) + "PDesc = "+ cstmt.getString(2)+ "pMsg = "+ cstmt.getString(3)
                    +"", "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_BRANCHES()", "DEBUG");
            arr.add(cstmt);
            arr.add(cstmt.getString(1));
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
            
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_BRANCHES()", "DEBUG");        }
        return arr;
    }

    /**
     * Returns [pCode, PDesc, pMsg] from positions 5 to 7, or an empty list on failure.
     */
    @Override
    public ArrayList PRC_MICROEYE_EDIT_BRANCHES(Connection con, int P_BRANCH_ID, String P_BRANCH_NAME, String P_LATITUDE, String P_LONGITUDE) {
        ArrayList<Object> arr = new ArrayList<>();
        try {
            String debugString = "IN PARAM PRC_MICROEYE_EDIT_BRANCHES NAME/VALUES :\t P_BRANCH_ID: " + P_BRANCH_ID + ", P_BRANCH_NAME: " + P_BRANCH_NAME + ", P_LATITUDE: " + P_LATITUDE + ", P_LONGITUDE: " + P_LONGITUDE + "";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_MICROEYE_EDIT_BRANCHES()", "DEBUG");
            // Seven placeholders, with latitude at 3 and longitude at 4. This is the reverse of
            // PRC_ME_ADD_BRANCH, and the Java parameter order follows the same switch.
            cstmt = con.prepareCall("{ call PRC_MICROEYE_EDIT_BRANCHES(?,?,?,?,?,?,?)} ");
            cstmt.setInt(1, P_BRANCH_ID);
            cstmt.setString(2, P_BRANCH_NAME);
            cstmt.setString(3, P_LATITUDE);
            cstmt.setString(4, P_LONGITUDE);
            cstmt.registerOutParameter(5,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(6,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(7,java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_MICROEYE_EDIT_BRANCHES NAME/VALUES :"
                    + "\t(pCode = "+ cstmt.getString(5) + "PDesc = "+ cstmt.getString(6)+ "pMsg = "+ cstmt.getString(7)
                    +"", "PMN-DAL.pmn.database.mysql.procedures.PRC_MICROEYE_EDIT_BRANCHES()", "DEBUG");
            arr.add(cstmt.getString(5));
            arr.add(cstmt.getString(6));
            arr.add(cstmt.getString(7));
            
            cstmt.close();        
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_MICROEYE_EDIT_BRANCHES()", "DEBUG");        }
        return arr;
    }

    /**
     * Returns [pCode, PDesc, pMsg] from positions 2 to 4, or an empty list on failure.
     */
    @Override
    public ArrayList PRC_ME_DELETE_BRANCH(Connection con, int P_BRANCH_ID) {
        ArrayList<Object> arr = new ArrayList<>();
        try {
            String debugString = "IN PARAM PRC_ME_DELETE_BRANCH NAME/VALUES :\t P_BRANCH_ID: " + P_BRANCH_ID + "";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_BRANCH()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_ME_DELETE_BRANCH(?,?,?,?)} ");
            cstmt.setInt(1, P_BRANCH_ID);
            cstmt.registerOutParameter(2,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(3,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4,java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_ME_DELETE_BRANCH NAME/VALUES :"
                    + "\t(pCode = "+ cstmt.getString(2) + "PDesc = "+ cstmt.getString(3)+ "pMsg = "+ cstmt.getString(4)
                    +"", "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_BRANCH()", "DEBUG");
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            cstmt.close();        
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_BRANCH()", "DEBUG");        }
        return arr;
    }

    /**
     * Returns [pCode, PDesc, pMsg] from positions 3 to 5, or an empty list on failure.
     */
    @Override
    public ArrayList PRC_ME_ADD_ORGANIZATION(Connection con, String P_ORGANIZATION_NAME, String P_ORG_ABV) {
        ArrayList<Object> arr = new ArrayList<>();
        try {
            String debugString = "IN PARAM PRC_ME_ADD_ORGANIZATION NAME/VALUES :\t P_ORGANIZATION_NAME: " + P_ORGANIZATION_NAME + ", P_ORG_ABV: " + P_ORG_ABV + "";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_ORGANIZATION()", "DEBUG");
        
            cstmt = con.prepareCall("{ call PRC_ME_ADD_ORGANIZATION(?,?,?,?,?)} ");
            cstmt.setString(1, P_ORGANIZATION_NAME);          
            cstmt.setString(2, P_ORG_ABV);          
            cstmt.registerOutParameter(3,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(5,java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_ME_ADD_ORGANIZATION NAME/VALUES :"
                    + "\t(pCode = "+ cstmt.getString(3) + "PDesc = "+ cstmt.getString(4)+ "pMsg = "+ cstmt.getString(5)
                    +"", "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_ORGANIZATION()", "DEBUG");
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
            cstmt.close();        
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_ORGANIZATION()", "DEBUG");        }
        return arr;
    }

    /**
     * Same layout as the other GET methods, with the open statement as element 0.
     */
    @Override
    public ArrayList PRC_ME_GET_ORGANIZATION(Connection con) {
        ArrayList<Object> arr = new ArrayList<>();
        try {
            String debugString = "IN PARAM PRC_ME_GET_ORGANIZATION NAME/VALUES :\t NO INPUT PARAM";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_ORGANIZATION()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_ME_GET_ORGANIZATION(?,?,?)} ");
            cstmt.registerOutParameter(1,Types.VARCHAR);
            cstmt.registerOutParameter(2,Types.VARCHAR);
            cstmt.registerOutParameter(3,Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_ME_GET_ORGANIZATION NAME/VALUES :"
                    + "\t(pCode = "+ cstmt.getString(1) + "PDesc = "+ cstmt.getString(2)+ "pMsg = "+ cstmt.getString(3)
                    +"", "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_ORGANIZATION()", "DEBUG");
            arr.add(cstmt);
            arr.add(cstmt.getString(1));
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
            
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_ORGANIZATION()", "DEBUG");        }
        return arr;
    }

    /**
     * Returns [pCode, PDesc, pMsg] from positions 4 to 6. The id is the first input, ahead of the
     * name and abbreviation.
     */
    @Override
    public ArrayList PRC_ME_EDIT_ORGANIZATION(Connection con, int P_OID, String P_ORGANIZATION_NAME, String P_ORG_ABV) {
        ArrayList<Object> arr = new ArrayList<>();
        try {
            String debugString = "IN PARAM PRC_ME_EDIT_ORGANIZATION NAME/VALUES :\t P_OID: " + P_OID + ", P_ORGANIZATION_NAME: " + P_ORGANIZATION_NAME + ", P_ORG_ABV: " + P_ORG_ABV + "";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_EDIT_ORGANIZATION()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_ME_EDIT_ORGANIZATION(?,?,?,?,?,?)} ");           
            cstmt.setInt(1, P_OID);            
            cstmt.setString(2, P_ORGANIZATION_NAME);            
            cstmt.setString(3, P_ORG_ABV);            
            cstmt.registerOutParameter(4,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(5,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(6,java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_ME_EDIT_ORGANIZATION NAME/VALUES :"
                    + "\t(pCode = "+ cstmt.getString(4) + "PDesc = "+ cstmt.getString(5)+ "pMsg = "+ cstmt.getString(6)
                    +"", "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_EDIT_ORGANIZATION()", "DEBUG");
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
            arr.add(cstmt.getString(6));
            cstmt.close();        
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_EDIT_ORGANIZATION()", "DEBUG");        }
        return arr;
    }

    /**
     * Returns [pCode, PDesc, pMsg] from positions 2 to 4, or an empty list on failure.
     */
    @Override
    public ArrayList PRC_ME_DEL_ORGANIZATION(Connection con, int P_oID) {
        ArrayList<Object> arr = new ArrayList<>();
        try {
            String debugString = "IN PARAM PRC_ME_DEL_ORGANIZATION NAME/VALUES :\t P_oID: " + P_oID + "";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DEL_ORGANIZATION()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_ME_DEL_ORGANIZATION(?,?,?,?)} ");
            cstmt.setInt(1, P_oID);
            cstmt.registerOutParameter(2,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(3,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4,java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_ME_DEL_ORGANIZATION NAME/VALUES :"
                    + "\t(pCode = "+ cstmt.getString(2) + "PDesc = "+ cstmt.getString(3)+ "pMsg = "+ cstmt.getString(4)
                    +"", "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DEL_ORGANIZATION()", "DEBUG");
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            cstmt.close();        
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DEL_ORGANIZATION()", "DEBUG");        }
        return arr;
    }


}
