package pmn.database.mysql;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import pmn.dal.access.Procedures;
import pmn.log.b_Logic;

/**
 * Each method runs one stored procedure through JDBC escape call syntax and returns a raw
 * ArrayList. Element 0 is the executed CallableStatement, and elements 1 to 3 are the out values
 * that the log lines label pCode, PDesc and pMsg. Callers read these by position, so the order of
 * the add calls is part of the contract.
 */
public class procedures implements Procedures {

    /**
     * Every method shares this field, and each call replaces it with a new statement. Callers keep
     * their own reference through element 0 of the returned list.
     */
    private CallableStatement cstmt;

    /**
     * The inputs are bound as strings in the order first year, second year, first quarter, second
     * quarter. A null argument is passed to setString as given.
     */
    @Override
    public ArrayList RPT_T5DIST_DISTRIBUTION_ACTIVE_SAVERS(Connection con, String PYEAR_FIRST, String PYEAR_SEC, String PQUARTER_FIRST, String PQUARTER_SEC) {
        ArrayList arr = new ArrayList();
        try {
            // The inputs are logged before prepareCall, so they appear even when the call itself
            // throws.
            String debugString = "IN PARAM RPT_T5DIST_DISTRIBUTION_ACTIVE_SAVERS NAME/VALUES :\t PYEAR_FIRST = "+PYEAR_FIRST+", PYEAR_SEC = "+PYEAR_SEC+", PQUARTER_FIRST = "+PQUARTER_FIRST+", PQUARTER_SEC = "+PQUARTER_SEC;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_T5DIST_DISTRIBUTION_ACTIVE_SAVERS()", "DEBUG");
            
            
            // There are seven placeholders: four inputs, then three VARCHAR outputs at 5 to 7. The
            // placeholder count and the out positions must match the procedure's declared
            // parameter list, or execute fails and an empty list is returned.
            cstmt = con.prepareCall("{ call RPT_T5DIST_DISTRIBUTION_ACTIVE_SAVERS(?,?,?,?,?,?,?)} ");
            cstmt.setString(1, PYEAR_FIRST);
            cstmt.setString(2, PYEAR_SEC);
            cstmt.setString(3, PQUARTER_FIRST);
            cstmt.setString(4, PQUARTER_SEC);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.registerOutParameter(6, Types.VARCHAR);
            cstmt.registerOutParameter(7, Types.VARCHAR);

            cstmt.execute();
            
            // This reads the out values once for the log. The same getString calls are repeated
            // below to fill the list.
            String outString = "OUT PARAM RPT_T5DIST_DISTRIBUTION_ACTIVE_SAVERS NAME/VALUES :\t(pCode = "+cstmt.getString(5)+"PDesc = "+cstmt.getString(6)+"pMsg = "+cstmt.getString(7);
            b_Logic.log_Varification_Error(outString, "PMN-DAL.pmn.database.mysql.procedures.RPT_T5DIST_DISTRIBUTION_ACTIVE_SAVERS()", "DEBUG");
            // The statement is not closed in this method, so the caller can still read from it.
            // Closing it is left to whoever receives the list.
            arr.add(cstmt);
            arr.add(cstmt.getString(5));
            arr.add(cstmt.getString(6));
            arr.add(cstmt.getString(7));
           
        } catch (SQLException ex) {
            // A SQLException is logged at the same DEBUG level as the traces and then swallowed.
            // The caller gets an empty list, or a shorter one if reading an out value failed after
            // element 0 was added. Only the list size shows the failure. Other exceptions, such as
            // those from a null connection, are not caught here.
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_T5DIST_DISTRIBUTION_ACTIVE_SAVERS()", "DEBUG");
        }
        
        return arr;
    }

   

    @Override
    public ArrayList RPT_MICROWATCH(Connection con, String PYEAR_FIRST, String PQUARTER_FIRST) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM RPT_MICROWATCH NAME/VALUES :\t PYEAR_FIRST = "+PYEAR_FIRST+", PQUARTER_FIRST =+ "+PQUARTER_FIRST;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MICROWATCH()", "DEBUG");
            
            // Unlike the other calls, this one has two inputs followed by five outputs. Positions
            // 5 to 7 carry the usual code, description and message, and positions 3 and 4 hold
            // extra values.
            cstmt = con.prepareCall("{ call RPT_MICROWATCH(?,?,?,?,?,?,?)} ");
            cstmt.setString(1, PYEAR_FIRST);
            cstmt.setString(2, PQUARTER_FIRST);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.registerOutParameter(6, Types.VARCHAR);
            cstmt.registerOutParameter(7, Types.VARCHAR);

            cstmt.execute();
            // Only the three standard outputs are logged. Outputs 3 and 4 reach the caller but not
            // the log.
            String debug = "pCode = "+cstmt.getString(5)+"PDesc = "+cstmt.getString(6)+"pMsg = "+cstmt.getString(7);
            b_Logic.log_Varification_Error(debug, "PMN-DAL.pmn.database.mysql.procedures.RPT_MICROWATCH()", "DEBUG");
            arr.add(cstmt);
            arr.add(cstmt.getString(5));
            arr.add(cstmt.getString(6));
            arr.add(cstmt.getString(7));
            // The extra outputs go after the standard three, so the list is [statement, p5, p6,
            // p7, p3, p4]. Index 4 holds out parameter 3 and index 5 holds out parameter 4.
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
           
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_MICROWATCH()", "DEBUG");
        }
        
        return arr;
    }

   

    @Override
    public ArrayList RPT_OUTREACH_DISTRICT(Connection con, String year, String quarter,String province) {
        ArrayList arr = new ArrayList();
        try {
        	 String debugString = "IN PARAM RPT_SUMMARY_OF_MC_PROVISION NAME/VALUES :\t year = "+year+", quarter = "+quarter+", province = "+province;
             b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_SUMMARY_OF_MC_PROVISION()", "DEBUG");
            // The procedure called is RPT_ODL, whose name differs from this method's. It takes
            // three inputs, with outputs at 4 to 6.
            cstmt = con.prepareCall("{ call RPT_ODL(?,?,?,?,?,?)} ");
            cstmt.setString(1, year);
            cstmt.setString(2, quarter);
            cstmt.setString(3, province);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.registerOutParameter(6, Types.VARCHAR);

            cstmt.execute();
            
            String outString = "OUT PARAM RPT_ODL NAME/VALUES :\t(pCode = "+cstmt.getString(4)+"PDesc = "+cstmt.getString(5)+"pMsg = "+cstmt.getString(6);
            b_Logic.log_Varification_Error(outString, "PMN-DAL.pmn.database.mysql.procedures.RPT_OUTREACH_DISTRICT()", "DEBUG");
            arr.add(cstmt);
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
            arr.add(cstmt.getString(6));
            
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_OUTREACH_DISTRICT()", "DEBUG");
        }
        
        return arr;
    }

    @Override
    public ArrayList RPT_SUMMARY_OF_MC_PROVISION(Connection con, String PYEAR_FIRST, String PYEAR_SEC, String PQUARTER_FIRST, String PQUARTER_SEC, String PINDICATOR_NAME) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM RPT_SUMMARY_OF_MC_PROVISION NAME/VALUES :\t PYEAR_FIRST = "+PYEAR_FIRST+", PYEAR_SEC = "+PYEAR_SEC+", PQUARTER_FIRST = "+PQUARTER_FIRST+", PQUARTER_SEC = "+PQUARTER_SEC+", PINDICATOR_NAME = "+PINDICATOR_NAME;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_SUMMARY_OF_MC_PROVISION()", "DEBUG");
            // With five inputs the outputs sit at 6 to 8. List index 1 maps to parameter 6, index
            // 2 to 7, and index 3 to 8.
            cstmt = con.prepareCall("{ call RPT_SUMMARY_OF_MC_PROVISION(?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, PYEAR_FIRST);
            cstmt.setString(2, PYEAR_SEC);
            cstmt.setString(3, PQUARTER_FIRST);
            cstmt.setString(4, PQUARTER_SEC);
            cstmt.setString(5, PINDICATOR_NAME);
            cstmt.registerOutParameter(6, Types.VARCHAR);
            cstmt.registerOutParameter(7, Types.VARCHAR);
            cstmt.registerOutParameter(8, Types.VARCHAR);

            cstmt.execute();
            String outString = "OUT PARAM RPT_SUMMARY_OF_MC_PROVISION NAME/VALUES :\t(pCode = "+cstmt.getString(6)+"PDesc = "+cstmt.getString(7)+"pMsg = "+cstmt.getString(8);
            b_Logic.log_Varification_Error(outString, "PMN-DAL.pmn.database.mysql.procedures.RPT_SUMMARY_OF_MC_PROVISION()", "DEBUG");
            arr.add(cstmt);
            arr.add(cstmt.getString(6));
            arr.add(cstmt.getString(7));
            arr.add(cstmt.getString(8));
            
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_SUMMARY_OF_MC_PROVISION()", "DEBUG");
        }
        
        return arr;
    }

   

    @Override
    public ArrayList RPT_MC_HIGHESTGROWTH_DIST_BY_PROVINCE(Connection con, String year1, String year2, String quarter1, String quarter2, String indicator) {
        ArrayList arr = new ArrayList();
        try {
        	
        	 String debugString = "IN PARAM RPT_MC_HIGHESTGROWTH_DIST_BY_PROVINCE NAME/VALUES :\t year1 = "+year1+", year2 = "+year2+", quarter1 = "+quarter1+", quarter2 = "+quarter2+", indicator = "+indicator;
             b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MC_HIGHESTGROWTH_DIST_BY_PROVINCE()", "DEBUG");
            // This uses the same layout as RPT_SUMMARY_OF_MC_PROVISION: five string inputs, then
            // three outputs at 6 to 8.
            cstmt = con.prepareCall("{ call RPT_MC_HIGHESTGROWTH_DIST_BY_PROVINCE(?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, year1);
            cstmt.setString(2, year2);
            cstmt.setString(3, quarter1);
            cstmt.setString(4, quarter2);
            cstmt.setString(5, indicator);
            cstmt.registerOutParameter(6, Types.VARCHAR);
            cstmt.registerOutParameter(7, Types.VARCHAR);
            cstmt.registerOutParameter(8, Types.VARCHAR);

            cstmt.execute();
            
            String outString = "OUT PARAM RPT_MC_HIGHESTGROWTH_DIST_BY_PROVINCE NAME/VALUES :\t(pCode = "+cstmt.getString(6)+"PDesc = "+cstmt.getString(7)+"pMsg = "+cstmt.getString(8);
            b_Logic.log_Varification_Error(outString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MC_HIGHESTGROWTH_DIST_BY_PROVINCE()", "DEBUG");
            arr.add(cstmt);
            arr.add(cstmt.getString(6));
            arr.add(cstmt.getString(7));
            arr.add(cstmt.getString(8));
            
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_MC_HIGHESTGROWTH_DIST_BY_PROVINCE()", "DEBUG");
        }
        
        return arr;
    }

    @Override
    public ArrayList RPT_MFPS_WITH_LARGEST_NET_INCREASE(Connection con, String PYEAR_FIRST, String PYEAR_SEC, String PQUARTER_FIRST, String PQUARTER_SEC, String PINDICATOR_NAME) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM RPT_MFPS_WITH_LARGEST_NET_INCREASE NAME/VALUES :\t PYEAR_FIRST = "+PYEAR_FIRST+", PYEAR_SEC = "+PYEAR_SEC+", PQUARTER_FIRST = "+PQUARTER_FIRST+", PQUARTER_SEC = "+PQUARTER_SEC+", PINDICATOR_NAME = "+PINDICATOR_NAME;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MFPS_WITH_LARGEST_NET_INCREASE()", "DEBUG");
            // This uses the same five-input, three-output layout. Only the procedure name differs
            // from the percentage variant below.
            cstmt = con.prepareCall("{ call RPT_MFPS_WITH_LARGEST_NET_INCREASE(?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, PYEAR_FIRST);
            cstmt.setString(2, PYEAR_SEC);
            cstmt.setString(3, PQUARTER_FIRST);
            cstmt.setString(4, PQUARTER_SEC);
            cstmt.setString(5, PINDICATOR_NAME);
            cstmt.registerOutParameter(6, Types.VARCHAR);
            cstmt.registerOutParameter(7, Types.VARCHAR);
            cstmt.registerOutParameter(8, Types.VARCHAR);

            cstmt.execute();
            
            String outString = "OUT PARAM RPT_MFPS_WITH_LARGEST_NET_INCREASE NAME/VALUES :\t(pCode = "+cstmt.getString(6)+"PDesc = "+cstmt.getString(7)+"pMsg = "+cstmt.getString(8);
            b_Logic.log_Varification_Error(outString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MFPS_WITH_LARGEST_NET_INCREASE()", "DEBUG");
            
            arr.add(cstmt);
            arr.add(cstmt.getString(6));
            arr.add(cstmt.getString(7));
            arr.add(cstmt.getString(8));
            
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_MFPS_WITH_LARGEST_NET_INCREASE()", "DEBUG");
        }
        
        return arr;
    }

   

    @Override
    public ArrayList RPT_MFPS_WITH_LARGEST_NET_INCREASE_PRECNT(Connection con, String PYEAR_FIRST, String PYEAR_SEC, String PQUARTER_FIRST, String PQUARTER_SEC, String PINDICATOR_NAME) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM RPT_MFPS_WITH_LARGEST_NET_INCREASE_PRECNT NAME/VALUES :\t PYEAR_FIRST = "+PYEAR_FIRST+", PYEAR_SEC = "+PYEAR_SEC+", PQUARTER_FIRST = "+PQUARTER_FIRST+", PQUARTER_SEC = "+PQUARTER_SEC+", PINDICATOR_NAME = "+PINDICATOR_NAME;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MFPS_WITH_LARGEST_NET_INCREASE_PRECNT()", "DEBUG");
            
        	// This uses the same parameter layout as RPT_MFPS_WITH_LARGEST_NET_INCREASE, so the
        	// list indexes map the same way.
        	cstmt = con.prepareCall("{ call RPT_MFPS_WITH_LARGEST_NET_INCREASE_PRECNT(?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, PYEAR_FIRST);
            cstmt.setString(2, PYEAR_SEC);
            cstmt.setString(3, PQUARTER_FIRST);
            cstmt.setString(4, PQUARTER_SEC);
            cstmt.setString(5, PINDICATOR_NAME);
            cstmt.registerOutParameter(6, Types.VARCHAR);
            cstmt.registerOutParameter(7, Types.VARCHAR);
            cstmt.registerOutParameter(8, Types.VARCHAR);

            cstmt.execute();
            
            String outString = "OUT PARAM RPT_MFPS_WITH_LARGEST_NET_INCREASE_PRECNT NAME/VALUES :\t(pCode = "+cstmt.getString(6)+"PDesc = "+cstmt.getString(7)+"pMsg = "+cstmt.getString(8);
            b_Logic.log_Varification_Error(outString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MFPS_WITH_LARGEST_NET_INCREASE_PRECNT()", "DEBUG");
            
            arr.add(cstmt);
            arr.add(cstmt.getString(6));
            arr.add(cstmt.getString(7));
            arr.add(cstmt.getString(8));
            
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_MFPS_WITH_LARGEST_NET_INCREASE_PRECNT()", "DEBUG");
        }
        
        return arr;
    }

   

    @Override
    public ArrayList RPT_MFPS_WITH_LARGEST_PROVIDERS(Connection con, String PYEAR, String PQUARTER, String PINDICATOR_NAME) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM RPT_MFPS_WITH_LARGEST_PROVIDERS NAME/VALUES :\t PYEAR = "+PYEAR+", PQUARTER = "+PQUARTER+", PINDICATOR_NAME = "+PINDICATOR_NAME;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MFPS_WITH_LARGEST_PROVIDERS()", "DEBUG");
            // It takes one year, one quarter and an indicator, so the outputs sit at 4 to 6 and
            // list index 1 maps to parameter 4.
            cstmt = con.prepareCall("{ call RPT_MFPS_WITH_LARGEST_PROVIDERS(?,?,?,?,?,?)} ");
            cstmt.setString(1, PYEAR);
            cstmt.setString(2, PQUARTER);
            cstmt.setString(3, PINDICATOR_NAME);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.registerOutParameter(6, Types.VARCHAR);

            cstmt.execute();
            
            String outString = "OUT PARAM RPT_MFPS_WITH_LARGEST_PROVIDERS NAME/VALUES :\t(pCode = "+cstmt.getString(4)+"PDesc = "+cstmt.getString(5)+"pMsg = "+cstmt.getString(6);
            b_Logic.log_Varification_Error(outString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MFPS_WITH_LARGEST_PROVIDERS()", "DEBUG");
            arr.add(cstmt);
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
            arr.add(cstmt.getString(6));
            
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_MFPS_WITH_LARGEST_PROVIDERS()", "DEBUG");
        }
        
        return arr;
    }

   

   
     @Override
	public ArrayList RPT_MFPS_WITH_LARGEST_PROVIDERS_MICROWATCH_DASH(Connection con, String PYEAR, String PQUARTER,
			String PINDICATOR_NAME, String PORG_NAMES) {
    	    ArrayList arr = new ArrayList();
            try {
                String debugString = "IN PARAM RPT_MFPS_WITH_LARGEST_PROVIDERS_MICROWATCH_DASH NAME/VALUES :\t PYEAR = "+PYEAR+", PQUARTER = "+PQUARTER+", PINDICATOR_NAME = "+PINDICATOR_NAME+", PORG_NAMES = "+PORG_NAMES;
                b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MFPS_WITH_LARGEST_PROVIDERS_MICROWATCH_DASH()", "DEBUG");
                // PORG_NAMES is bound as a single string in position 4, and the outputs follow at
                // 5 to 7.
                cstmt = con.prepareCall("{ call RPT_MFPS_WITH_LARGEST_PROVIDERS_MICROWATCH_DASH(?,?,?,?,?,?,?)} ");
                cstmt.setString(1, PYEAR);
                cstmt.setString(2, PQUARTER);
                cstmt.setString(3, PINDICATOR_NAME);
                cstmt.setString(4, PORG_NAMES);
                cstmt.registerOutParameter(5, Types.VARCHAR);
                cstmt.registerOutParameter(6, Types.VARCHAR);
                cstmt.registerOutParameter(7, Types.VARCHAR);

                cstmt.execute();
                
                String outString = "OUT PARAM RPT_MFPS_WITH_LARGEST_PROVIDERS_MICROWATCH_DASH NAME/VALUES :\t(pCode = "+cstmt.getString(5)+"PDesc = "+cstmt.getString(6)+"pMsg = "+cstmt.getString(7);
                b_Logic.log_Varification_Error(outString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MFPS_WITH_LARGEST_PROVIDERS_MICROWATCH_DASH()", "DEBUG");
                arr.add(cstmt);
                arr.add(cstmt.getString(5));
                arr.add(cstmt.getString(6));
                arr.add(cstmt.getString(7));
                
            } catch (SQLException ex) {
                b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_MFPS_WITH_LARGEST_PROVIDERS_MICROWATCH_DASH()", "DEBUG");
            }
            
            return arr;
	}
}
