package pmn.database.mysql;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import pmn.dal.access.Procedures;
import pmn.log.b_Logic;

/*
 * Wrapper methods that call stored procedures over a JDBC connection, log
 * their inputs and outputs, and collect the results into a list.
 */
public class procedures implements Procedures {

    /**
     * Every method reassigns this field. The getter methods also put the same reference into the
     * list they return. A later call therefore replaces the field but leaves a statement already
     * handed to a caller untouched.
     */
    private CallableStatement cstmt;

    //Mysql Procedures

    @Override
    public ArrayList PRC_PMR_DEL_FIXED_VALUES(Connection con, int ID)
    {
        // Created before the try, so the failure path still returns a non-null list.
        ArrayList arr = new ArrayList();
        try
        {
            String debugString = "IN PARAM PRC_PMR_DEL_FIXED_VALUES NAME/VALUES :\t ID: " + ID;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_DEL_FIXED_VALUES()", "DEBUG");
            // Four placeholders: the ID, then the three outputs.
            cstmt = con.prepareCall("{ call PRC_PMR_DEL_FIXED_VALUES(?,?,?,?)} ");
            cstmt.setInt(1, ID);
            // Out parameters must be registered before execute, or the driver cannot return their
            // values. The three VARCHAR outputs follow the single input, at positions 2 to 4.
            cstmt.registerOutParameter(2, Types.VARCHAR);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.execute();
            // The out values are read once here for the log and again below for the list. Both
            // reads happen before the statement is closed.
            b_Logic.log_Varification_Error("OUT PARAM PRC_PMR_DEL_FIXED_VALUES NAME/VALUES :\t(pCode = " +
                                            cstmt.getString(2) + "PDesc = " +
                                            cstmt.getString(3) + "pMsg = " +
                                            cstmt.getString(4), "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_DEL_FIXED_VALUES()", "DEBUG");
            // The list holds code, description and message in that order. They are always read
            // from the last three placeholder positions.
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            // Closed only after every out value has been read, because reading from a closed
            // statement throws SQLException.
            cstmt.close();
        }
        catch(SQLException ex)
        {
            // The exception is logged with its stack at DEBUG level and then swallowed. Nothing is
            // rethrown to the caller.
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_DEL_FIXED_VALUES()", "DEBUG");
        }
        // On SQLException the list comes back empty. Callers must check its size before reading
        // the code, description and message.
        return arr;
    }

    @Override
    public ArrayList PRC_PMR_EDIT_FIXED_VALUES(Connection con, int ID, String value, String Year)
    {
        ArrayList arr = new ArrayList();
        try
        {
            String debugString = "IN PARAM PRC_PMR_EDIT_FIXED_VALUES NAME/VALUES :\t ID: " + ID
                                    + ", value: " + value
                                    + ", Year: " + Year;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_EDIT_FIXED_VALUES()", "DEBUG");
            // Six placeholders: three inputs at 1 to 3, then the outputs at 4 to 6.
            cstmt = con.prepareCall("{ call PRC_PMR_EDIT_FIXED_VALUES(?,?,?,?,?,?)} ");
            cstmt.setInt(1, ID);
            cstmt.setString(2, value);
            // Year is sent as text. Any conversion to a number or date is left to the procedure.
            cstmt.setString(3, Year);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.registerOutParameter(6, Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_PMR_EDIT_FIXED_VALUES NAME/VALUES :\t(pCode = " +
                                            cstmt.getString(4) + "PDesc = " +
                                            cstmt.getString(5) + "pMsg = " +
                                            cstmt.getString(6), "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_EDIT_FIXED_VALUES()", "DEBUG");
            // Results sit at 4 to 6 because three inputs come first.
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
            arr.add(cstmt.getString(6));
            cstmt.close();
        }
        catch(SQLException ex)
        {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_EDIT_FIXED_VALUES()", "DEBUG");
        }
        return arr;
    }

    
  
    @Override
    public ArrayList PRC_PMR_TRANSFER_FIXED(Connection con, String Year, String orgName)
    {
        ArrayList arr = new ArrayList();
        try
        {
            String debugString = "IN PARAM PRC_PMR_TRANSFER_FIXED NAME/VALUES :\t Year: " + Year
                                    + ", orgName: " + orgName;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_TRANSFER_FIXED()", "DEBUG");
            // Year is bound before orgName here. The formula procedure takes them the other way
            // round. Each order has to match its own procedure's signature.
            cstmt = con.prepareCall("{ call PRC_PMR_TRANSFER_FIXED(?,?,?,?,?)} ");
            cstmt.setString(1, Year);
            cstmt.setString(2, orgName);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_PMR_TRANSFER_FIXED NAME/VALUES :\t(pCode = " +
                                            cstmt.getString(3) + "PDesc = " +
                                            cstmt.getString(4) + "pMsg = " +
                                            cstmt.getString(5), "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_TRANSFER_FIXED()", "DEBUG");
            // Results sit at 3 to 5, after the two inputs.
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
            cstmt.close();
        }
        catch(SQLException ex)
        {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_TRANSFER_FIXED()", "DEBUG");
        }
        return arr;
    }

    @Override
    public ArrayList PRC_PMR_CALCULATE_FORMULA_VALUES(Connection con, String orgName, String Year)
    {
        ArrayList arr = new ArrayList();
        try
        {
            String debugString = "IN PARAM PRC_PMR_CALCULATE_FORMULA_VALUES NAME/VALUES :\t Year: " + Year
                                    + ", orgName: " + orgName;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_CALCULATE_FORMULA_VALUES()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_PMR_CALCULATE_FORMULA_VALUES(?,?,?,?,?)} ");
            // orgName is bound first, then Year, which is the reverse of PRC_PMR_TRANSFER_FIXED.
            // Placeholder positions follow each procedure rather than one shared convention.
            cstmt.setString(1, orgName);
            cstmt.setString(2, Year);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_PMR_CALCULATE_FORMULA_VALUES NAME/VALUES :\t(pCode = " +
                                            cstmt.getString(3) + "PDesc = " +
                                            cstmt.getString(4) + "pMsg = " +
                                            cstmt.getString(5), "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_CALCULATE_FORMULA_VALUES()", "DEBUG");
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
            cstmt.close();
        }
        catch(SQLException ex)
        {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_CALCULATE_FORMULA_VALUES()", "DEBUG");
        }
        return arr;
    }

    @Override
    public ArrayList PRC_GET_CAT_INDICATORS(Connection con, String Category)
    {
        ArrayList arr = new ArrayList();
        try
        {
            String debugString = "IN PARAM PRC_GET_CAT_INDICATORS NAME/VALUES :\t Category: " + Category;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_INDICATORS()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_GET_CAT_INDICATORS(?,?,?,?)} ");
            cstmt.setString(1, Category);
            cstmt.registerOutParameter(2, Types.VARCHAR);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_GET_INDICATORS NAME/VALUES :\t(pCode = " + cstmt.getString(2) +
                                            "PDesc = " + cstmt.getString(3) +
                                            "pMsg = " + cstmt.getString(4), "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_INDICATORS()", "DEBUG");
            // The open statement goes in as element 0, ahead of the three out values, and is not
            // closed here. The caller owns it, reads any result sets from it and must close it. A
            // successful call therefore yields four elements, not three.
            arr.add(cstmt);
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
        }
        catch(SQLException ex)
        {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_INDICATORS()", "DEBUG");
        }
        return arr;
    }

    @Override
    public ArrayList PRC_GET_PMR_ORGS_FROM_TYPE(Connection con, String Type)
    {
        ArrayList arr = new ArrayList();
        try
        {
            String debugString = "IN PARAM PRC_GET_PMR_ORGS_FROM_TYPE NAME/VALUES :\t Type: " + Type;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_INDICATORS()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_GET_PMR_ORGS_FROM_TYPE(?,?,?,?)} ");
            cstmt.setString(1, Type);
            cstmt.registerOutParameter(2, Types.VARCHAR);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_GET_INDICATORS NAME/VALUES :\t(pCode = " + cstmt.getString(2) +
                                            "PDesc = " + cstmt.getString(3) +
                                            "pMsg = " + cstmt.getString(4), "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_ORGS_FROM_TYPE()", "DEBUG");
            // As with the category lookup, element 0 is the open statement and elements 1 to 3 are
            // the code, description and message. The caller closes the statement.
            arr.add(cstmt);
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
        }
        catch(SQLException ex)
        {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_ORGS_FROM_TYPE()", "DEBUG");
        }
        return arr;
    }

    @Override
    public ArrayList PRC_GET_CURRENCY(Connection con)
    {
        ArrayList arr = new ArrayList();
        try
        {
            String debugString = "IN PARAM PRC_GET_CURRENCY NAME/VALUES :\t NO INPUT PARAM";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_CURRENCY()", "DEBUG");
            // All three placeholders are outputs, so registration starts at position 1.
            cstmt = con.prepareCall("{ call PRC_GET_CURRENCY(?,?,?)} ");
            cstmt.registerOutParameter(1, Types.VARCHAR);
            cstmt.registerOutParameter(2, Types.VARCHAR);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_GET_CURRENCY NAME/VALUES :\t(pCode = " + cstmt.getString(1) +
                                            "PDesc = " + cstmt.getString(2) +
                                            "pMsg = " + cstmt.getString(3), "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_CURRENCY()", "DEBUG");
            // Element 0 is the open statement. This procedure takes no input, so elements 1 to 3
            // come from out positions 1, 2 and 3.
            arr.add(cstmt);
            arr.add(cstmt.getString(1));
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
        }
        catch(SQLException ex)
        {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_CURRENCY()", "DEBUG");
        }
        return arr;
    }

    @Override
    public ArrayList PRC_VALIDATE_DATA(Connection con, String fileID)
    {
        ArrayList arr = new ArrayList();
        try
        {
            String debugString = "IN PARAM PRC_VALIDATE_DATA NAME/VALUES :\t fileID: " + fileID;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_VALIDATE_DATA()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_VALIDATE_DATA(?,?,?,?)} ");
            cstmt.setString(1, fileID);
            cstmt.registerOutParameter(2, Types.VARCHAR);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_VALIDATE_DATA NAME/VALUES :\t(pCode = " + cstmt.getString(2) +
                                            "PDesc = " + cstmt.getString(3) +
                                            "pMsg = " + cstmt.getString(4), "PMN-DAL.pmn.database.mysql.procedures.PRC_VALIDATE_DATA()", "DEBUG");
            // For this wrapper a successful call yields exactly three strings. The statement is
            // closed, not returned.
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            cstmt.close();
        }
        catch(SQLException ex)
        {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_VALIDATE_DATA()", "DEBUG");
        }
        return arr;
    }
    
        /**
     * Add Currency
     * @param con
     * @param CURRENCY_NAME
     * @param CURRENCY_VALUE
     * @param CURRENCY_YEAR
     * @return
     */
    @Override
    public ArrayList PRC_ADD_CURRENCY(Connection con, String CURRENCY_NAME, String CURRENCY_VALUE, String CURRENCY_YEAR)
    {
        ArrayList arr = new ArrayList();
        try
        {
            String debugString = "IN PARAM PRC_ADD_CURRENCY NAME/VALUES :\t CURRENCY_NAME: " + CURRENCY_NAME
                                    + ", CURRENCY_VALUE: " + CURRENCY_VALUE
                                    + ", CURRENCY_YEAR: " + CURRENCY_YEAR;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ADD_CURRENCY()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_ADD_CURRENCY(?,?,?,?,?,?)} ");
            cstmt.setString(1, CURRENCY_NAME);
            // The currency value and year are bound as strings. Parsing them is left to the
            // procedure.
            cstmt.setString(2, CURRENCY_VALUE);
            cstmt.setString(3, CURRENCY_YEAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.registerOutParameter(6, Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_ADD_CURRENCY NAME/VALUES :\t(pCode = " +
                                            cstmt.getString(4) + "PDesc = " +
                                            cstmt.getString(5) + "pMsg = " +
                                            cstmt.getString(6), "PMN-DAL.pmn.database.mysql.procedures.PRC_ADD_CURRENCY()", "DEBUG");
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
            arr.add(cstmt.getString(6));
            cstmt.close();
        }
        catch(SQLException ex)
        {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ADD_CURRENCY()", "DEBUG");
        }
        return arr;
    }
    
    /**
     * Edit Currency
     * @param con
     * @param CURRENCY_ID
     * @param CURRENCY_NAME
     * @param CURRENCY_VALUE
     * @param CURRENCY_YEAR
     * @return
     */
    @Override
    public ArrayList PRC_EDIT_CURRENCY(Connection con, int CURRENCY_ID, String CURRENCY_NAME, String CURRENCY_VALUE, String CURRENCY_YEAR)
    {
        ArrayList arr = new ArrayList();
        try
        {
            String debugString = "IN PARAM PRC_EDIT_CURRENCY NAME/VALUES :\t CURRENCY_ID: " + CURRENCY_ID
                                    + ", CURRENCY_NAME: " + CURRENCY_NAME
                                    + ", CURRENCY_VALUE: " + CURRENCY_VALUE
                                    + ", CURRENCY_YEAR: " + CURRENCY_YEAR;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_CURRENCY()", "DEBUG");
            // Seven placeholders: four inputs at 1 to 4 and outputs at 5 to 7. Adding an input
            // would shift every out index, and the reads below, by one.
            cstmt = con.prepareCall("{ call PRC_EDIT_CURRENCY(?,?,?,?,?,?,?)} ");
            cstmt.setInt(1, CURRENCY_ID);
            cstmt.setString(2, CURRENCY_NAME);
            cstmt.setString(3, CURRENCY_VALUE);
            cstmt.setString(4, CURRENCY_YEAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.registerOutParameter(6, Types.VARCHAR);
            cstmt.registerOutParameter(7, Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_EDIT_CURRENCY NAME/VALUES :\t(pCode = " +
                                            cstmt.getString(5) + "PDesc = " +
                                            cstmt.getString(6) + "pMsg = " +
                                            cstmt.getString(7), "PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_CURRENCY()", "DEBUG");
            // Results sit at 5 to 7, after the four inputs.
            arr.add(cstmt.getString(5));
            arr.add(cstmt.getString(6));
            arr.add(cstmt.getString(7));
            cstmt.close();
        }
        catch(SQLException ex)
        {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_CURRENCY()", "DEBUG");
        }
        return arr;
    }

    @Override
    public ArrayList PRC_DELETE_CURRENCY(Connection con, int CURRENCY_ID)
    {
        ArrayList arr = new ArrayList();
        try
        {
            String debugString = "IN PARAM PRC_DELETE_CURRENCY NAME/VALUES :\t CURRENCY_ID: " + CURRENCY_ID;

            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_DELETE_CURRENCY()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_DELETE_CURRENCY(?,?,?,?)} ");
            cstmt.setInt(1, CURRENCY_ID);
            cstmt.registerOutParameter(2, Types.VARCHAR);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_DELETE_CURRENCY NAME/VALUES :\t(pCode = " + cstmt.getString(2) +
                                            "PDesc = " + cstmt.getString(3) +
                                            "pMsg = " + cstmt.getString(4), "PMN-DAL.pmn.database.mysql.procedures.PRC_DELETE_CURRENCY()", "DEBUG");
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            cstmt.close();
        }
        catch(SQLException ex)
        {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_DELETE_CURRENCY()", "DEBUG");
        }
        return arr;
    }

    @Override
    public ArrayList PRC_ADD_REGION(Connection con, String REGION_NAME, String REGION_PROVINCE)
    {
        ArrayList arr = new ArrayList();
        try
        {
            String debugString = "IN PARAM PRC_ADD_REGION NAME/VALUES :\t REGION_NAME: " + REGION_NAME
                                    + ", REGION_PROVINCE: " + REGION_PROVINCE;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ADD_REGION()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_ADD_REGION(?,?,?,?,?)} ");
            cstmt.setString(1, REGION_NAME);
            cstmt.setString(2, REGION_PROVINCE);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_ADD_REGION NAME/VALUES :\t(pCode = " + cstmt.getString(3)
                    + "PDesc = " + cstmt.getString(4) + "pMsg = " + cstmt.getString(5),
                    "PMN-DAL.pmn.database.mysql.procedures.PRC_ADD_REGION()", "DEBUG");
            // Results sit at 3 to 5, after the region name and province.
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
            cstmt.close();
        }
        catch(SQLException ex)
        {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ADD_REGION()", "DEBUG");
        }
        return arr;
    }
    
}
