package pmn.database.mysql;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import pmn.dal.access.Procedures;
import pmn.log.b_Logic;

/*
 * Stored-procedure calls for the region and report lookups: each method
 * prepares a call, binds its inputs, reads the outputs, logs both sides and returns
 * the results as a list.
 */
public class procedures implements Procedures {
    /**
     * Every method reassigns this shared field before using it, so each call replaces the
     * statement a previous call left here. Lists returned earlier keep their own reference to
     * their statement.
     */
    private CallableStatement cstmt;

    /**
     * Calls PRC_REGION_GET with two inputs and three text outputs. The list holds the statement at
     * index 0, then pCode, PDesc and pMsg at indices 1 to 3. The statement is not closed here, so
     * it stays open while the list holds it. On SQLException nothing is rethrown: the list is
     * empty if the call failed, or holds only the entries added before the failure.
     */
    @Override
    public ArrayList getOrganizationRegionWatch(Connection con,String regionType, String regionParent) {
        ArrayList arr = new ArrayList();
        try{
            String u_dbg="IN PARAM PRC_REGION_GET NAME/VALUES :\t"
                            + " regionType = " + regionType + ", "
                            + "regionParent = " + regionParent + "";
            b_Logic.log_Varification_Error(u_dbg,"PMN-DAL.pmn.database.mysql.procedures.getOrganizationRegionWatch.PRC_REGION_GET()","DEBUG");

            // Five placeholders: two inputs, then three outputs. If the procedure's signature
            // changes, the placeholder count and every index below must change together.
            cstmt = con.prepareCall("{ call PRC_REGION_GET(?,?,?,?,?)} ");
            cstmt.setString(1, regionType);
            cstmt.setString(2, regionParent);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);
            cstmt.execute();

            // Outputs can be read only after execute(). Reading them for the log does not consume
            // them, so the same getters are called again below.
            b_Logic.log_Varification_Error("OUT PARAM PRC_REGION_GET NAME/VALUES :\t" +
                                        "(pCode = "  + cstmt.getString(3) + 
                                        "PDesc = "  + cstmt.getString(4) + 
                                        "pMsg = " + cstmt.getString(5),"PMN-DAL.pmn.database.mysql.procedures.getOrganizationRegionWatch.PRC_REGION_GET()","DEBUG");

            arr.add(cstmt);
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
        }catch (SQLException ex){
            // The failure is logged at DEBUG level and swallowed, so callers check the list size
            // rather than catching an exception.
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.getOrganizationRegionWatch.PRC_REGION_GET()","DEBUG");
        }
        return arr;
    }

    /**
     * Same shape as getOrganizationRegionWatch, keyed by year and quarter. The statement is at
     * index 0, then outputs 3 to 5 at indices 1 to 3, and the statement is left open.
     */
    @Override
    public ArrayList RPT_MFP_LARGEST_GEOGRAPHIC_SPREAD(Connection con, String PYEAR, String PQUARTER){
        ArrayList arr = new ArrayList();
       try{


          String u_dbg="IN PARAM RPT_MFP_LARGEST_GEOGRAPHIC_SPREAD NAME/VALUES :\t"
                            + " PYEAR = " + PYEAR + ", "
                            + "PQUARTER = " + PQUARTER + "";
            b_Logic.log_Varification_Error(u_dbg,"PMN-DAL.pmn.database.mysql.procedures.RPT_MFP_LARGEST_GEOGRAPHIC_SPREAD()","DEBUG");

            cstmt = con.prepareCall("{ call RPT_MFP_LARGEST_GEOGRAPHIC_SPREAD(?,?,?,?,?)} ");
            cstmt.setString(1,PYEAR);
            cstmt.setString(2,PQUARTER);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);
            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM RPT_MFP_LARGEST_GEOGRAPHIC_SPREAD NAME/VALUES :\t" +
                                        "(pCode = "  + cstmt.getString(3) +
                                        "PDesc = "  + cstmt.getString(4) +
                                        "pMsg = " + cstmt.getString(5),"PMN-DAL.pmn.database.mysql.procedures.RPT_MFP_LARGEST_GEOGRAPHIC_SPREAD()","DEBUG");
            arr.add(cstmt);
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
        }catch (SQLException ex){
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_MFP_LARGEST_GEOGRAPHIC_SPREAD()","DEBUG");
        }
        return arr;
    }

    /**
     * Compares two year/quarter pairs for one indicator. The list is the statement, pCode, PDesc
     * and pMsg, then the current total (output 6) at index 4 and the previous total (output 7) at
     * index 5.
     */
    @Override
    public ArrayList RPT_CHART_OF_PROVISION_PEERGROUP(Connection con, String PYEAR_FIRST,String PYEAR_SEC,String PQUARTER_FIRST,String PQUARTER_SEC,String PINDICATOR_NAME){
       double totalPrev = 0, totalCurrent = 0;
       ArrayList arr = new ArrayList();
       try{


          String u_dbg="IN PARAM RPT_CHART_OF_PROVISION_PEERGROUP NAME/VALUES :\t"
                            + " PYEAR_FIRST = " + PYEAR_FIRST + ", "
                            + "PYEAR_SEC = " + PYEAR_SEC + ", "
                            + "PQUARTER_FIRST = " + PQUARTER_FIRST + ", "
                            + "PQUARTER_SEC = " + PQUARTER_SEC + ", "
                            + "PINDICATOR_NAME = " + PINDICATOR_NAME + "";
            b_Logic.log_Varification_Error(u_dbg,"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_OF_PROVISION_PEERGROUP()","DEBUG");

            // Ten placeholders: five inputs, two doubles at 6 and 7, and three texts at 8 to 10.
            cstmt = con.prepareCall("{ call RPT_CHART_OF_PROVISION_PEERGROUP(?,?,?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1,PYEAR_FIRST);
            cstmt.setString(2,PYEAR_SEC);
            cstmt.setString(3,PQUARTER_FIRST);
            cstmt.setString(4,PQUARTER_SEC);
            cstmt.setString(5,PINDICATOR_NAME);
            cstmt.registerOutParameter(6, java.sql.Types.DOUBLE);
            cstmt.registerOutParameter(7, java.sql.Types.DOUBLE);
            cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(9, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(10, java.sql.Types.VARCHAR);          
            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM RPT_CHART_OF_PROVISION_PEERGROUP NAME/VALUES :\t" +
                                        "(pCode = "  + cstmt.getString(8) +
                                        "PDesc = "  + cstmt.getString(9) +
                                        "pMsg = " + cstmt.getString(10),"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_OF_PROVISION_PEERGROUP()","DEBUG");

            // getDouble returns 0 when the procedure leaves a double output as SQL NULL, so a zero
            // total here cannot be told apart from a missing one.
            totalCurrent=cstmt.getDouble(6);
            totalPrev=cstmt.getDouble(7);

            arr.add(cstmt);
            arr.add(cstmt.getString(8));
            arr.add(cstmt.getString(9));
            arr.add(cstmt.getString(10));
            // The doubles are autoboxed on add, so callers read these entries as Double.
            arr.add(totalCurrent);
            arr.add(totalPrev);

        }catch (SQLException ex){
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_OF_PROVISION_PEERGROUP()","DEBUG");
        }
        return arr;
    }

    /**
     * Same parameters, placeholders and list layout as RPT_CHART_OF_PROVISION_PEERGROUP. The
     * current total is at index 4 and the previous total at index 5, and the statement is left
     * open at index 0.
     */
    @Override
    public ArrayList RPT_CHART_ACTIVE_BORROWERS_BY_SECTOR(Connection con,String PYEAR_FIRST,String PYEAR_SEC,String PQUARTER_FIRST,String PQUARTER_SEC,String PINDICATOR_NAME){
       double totalPrev = 0, totalCurrent = 0;
       ArrayList arr = new ArrayList();
       try{


          String u_dbg="IN PARAM RPT_CHART_ACTIVE_BORROWERS_BY_SECTOR NAME/VALUES :\t"
                            + " PYEAR_FIRST = " + PYEAR_FIRST + ", "
                            + "PYEAR_SEC = " + PYEAR_SEC + ", "
                            + "PQUARTER_FIRST = " + PQUARTER_FIRST + ", "
                            + "PQUARTER_SEC = " + PQUARTER_SEC + ", "
                            + "PINDICATOR_NAME = " + PINDICATOR_NAME + "";
            b_Logic.log_Varification_Error(u_dbg,"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_ACTIVE_BORROWERS_BY_SECTOR()","DEBUG");

            cstmt = con.prepareCall("{ call RPT_CHART_ACTIVE_BORROWERS_BY_SECTOR(?,?,?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1,PYEAR_FIRST);
            cstmt.setString(2,PYEAR_SEC);
            cstmt.setString(3,PQUARTER_FIRST);
            cstmt.setString(4,PQUARTER_SEC);
            cstmt.setString(5,PINDICATOR_NAME);
            cstmt.registerOutParameter(6, java.sql.Types.DOUBLE);
            cstmt.registerOutParameter(7, java.sql.Types.DOUBLE);
            cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(9, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(10, java.sql.Types.VARCHAR);
            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM RPT_CHART_ACTIVE_BORROWERS_BY_SECTOR NAME/VALUES :\t" +
                                        "(pCode = "  + cstmt.getString(8) +
                                        "PDesc = "  + cstmt.getString(9) +
                                        "pMsg = " + cstmt.getString(10),"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_ACTIVE_BORROWERS_BY_SECTOR()","DEBUG");

            totalCurrent=cstmt.getDouble(6);
            totalPrev=cstmt.getDouble(7);

            arr.add(cstmt);
            arr.add(cstmt.getString(8));
            arr.add(cstmt.getString(9));
            arr.add(cstmt.getString(10));
            arr.add(totalCurrent);
            arr.add(totalPrev);

        }catch (SQLException ex){
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_ACTIVE_BORROWERS_BY_SECTOR()","DEBUG");
        }
        return arr;
    }

    /**
     * Same parameters, placeholders and list layout as RPT_CHART_OF_PROVISION_PEERGROUP, with the
     * statement left open at index 0 and the two totals at indices 4 and 5.
     */
    @Override
    public ArrayList RPT_CHART_MFP_STAFF(Connection con, String PYEAR_FIRST, String PYEAR_SEC, String PQUARTER_FIRST, String PQUARTER_SEC, String PINDICATOR_NAME){
        double totalPrev = 0, totalCurrent = 0;
        ArrayList arr = new ArrayList();
       try{


          String u_dbg="IN PARAM RPT_CHART_MFP_STAFF NAME/VALUES :\t"
                            + " PYEAR_FIRST = " + PYEAR_FIRST + ", "
                            + "PYEAR_SEC = " + PYEAR_SEC + ", "
                            + "PQUARTER_FIRST = " + PQUARTER_FIRST + ", "
                            + "PQUARTER_SEC = " + PQUARTER_SEC + ", "
                            + "PINDICATOR_NAME = " + PINDICATOR_NAME + "";
            b_Logic.log_Varification_Error(u_dbg,"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_MFP_STAFF()","DEBUG");

            cstmt = con.prepareCall("{ call RPT_CHART_MFP_STAFF(?,?,?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1,PYEAR_FIRST);
            cstmt.setString(2,PYEAR_SEC);
            cstmt.setString(3,PQUARTER_FIRST);
            cstmt.setString(4,PQUARTER_SEC);
            cstmt.setString(5,PINDICATOR_NAME);
            cstmt.registerOutParameter(6, java.sql.Types.DOUBLE);
            cstmt.registerOutParameter(7, java.sql.Types.DOUBLE);
            cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(9, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(10, java.sql.Types.VARCHAR);
            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM RPT_CHART_MFP_STAFF NAME/VALUES :\t" +
                                        "(pCode = "  + cstmt.getString(8) +
                                        "PDesc = "  + cstmt.getString(9) +
                                        "pMsg = " + cstmt.getString(10),"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_MFP_STAFF()","DEBUG");

            totalCurrent=cstmt.getDouble(6);
            totalPrev=cstmt.getDouble(7);

            arr.add(cstmt);
            arr.add(cstmt.getString(8));
            arr.add(cstmt.getString(9));
            arr.add(cstmt.getString(10));
            arr.add(totalCurrent);
            arr.add(totalPrev);

        }catch (SQLException ex){
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_MFP_STAFF()","DEBUG");
        }
        return arr;
    }

    /**
     * Only the three text outputs come back here, at indices 1 to 3 after the statement. The eight
     * placeholders are five inputs and three outputs, with no doubles.
     */
    @Override
    public ArrayList RPT_CHART_OF_MFP_STAFF_RATIO(Connection con, String PYEAR_FIRST, String PYEAR_SEC, String PQUARTER_FIRST, String PQUARTER_SEC, String PINDICATOR_NAME){
       ArrayList arr = new ArrayList();
       try{


          String u_dbg="IN PARAM RPT_CHART_OF_MFP_STAFF_RATIO NAME/VALUES :\t"
                            + " PYEAR_FIRST = " + PYEAR_FIRST + ", "
                            + "PYEAR_SEC = " + PYEAR_SEC + ", "
                            + "PQUARTER_FIRST = " + PQUARTER_FIRST + ", "
                            + "PQUARTER_SEC = " + PQUARTER_SEC + ", "
                            + "PINDICATOR_NAME = " + PINDICATOR_NAME + "";
            b_Logic.log_Varification_Error(u_dbg,"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_OF_MFP_STAFF_RATIO()","DEBUG");

            cstmt = con.prepareCall("{ call RPT_CHART_OF_MFP_STAFF_RATIO(?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1,PYEAR_FIRST);
            cstmt.setString(2,PYEAR_SEC);
            cstmt.setString(3,PQUARTER_FIRST);
            cstmt.setString(4,PQUARTER_SEC);
            cstmt.setString(5,PINDICATOR_NAME);
            cstmt.registerOutParameter(6, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(7, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);
            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM RPT_CHART_OF_MFP_STAFF_RATIO NAME/VALUES :\t" +
                                        "(pCode = "  + cstmt.getString(6) +
                                        "PDesc = "  + cstmt.getString(7) +
                                        "pMsg = " + cstmt.getString(8),"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_OF_MFP_STAFF_RATIO()","DEBUG");
          
            arr.add(cstmt);
            arr.add(cstmt.getString(6));
            arr.add(cstmt.getString(7));
            arr.add(cstmt.getString(8));

        }catch (SQLException ex){
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_OF_MFP_STAFF_RATIO()","DEBUG");
        }
        return arr;
    }

    /**
     * Takes two extra values besides the indicator and returns six doubles. The statement is not
     * in this list, so the three texts start at index 0. The indices are 3 Q1_TOTAL, 4 Q2_TOTAL, 5
     * Q2_VALUE1, 6 Q1_VALUE1, 7 Q2_VALUE2 and 8 Q1_VALUE2. The value pairs put the second quarter
     * first, while the totals put the first quarter first.
     */
    @Override
    public ArrayList RPT_CHART_OF_PROVISION(Connection con, String PYEAR_FIRST,String PYEAR_SEC,String PQUARTER_FIRST,String PQUARTER_SEC,String PINDICATOR_NAME,String PVALUE1,String PVALUE2){
        double Q1_TOTAL=0,Q2_TOTAL=0,Q1_VALUE1=0,Q2_VALUE1=0,Q1_VALUE2=0,Q2_VALUE2=0;
        ArrayList arr = new ArrayList();
        try{

           String u_dbg="IN PARAM RPT_CHART_OF_PROVISION NAME/VALUES :\t"
                            + " PYEAR_FIRST = " + PYEAR_FIRST + ", "
                            + "PYEAR_SEC = " + PYEAR_SEC + ", "
                            + "PQUARTER_FIRST = " + PQUARTER_FIRST + ", "
                            + "PQUARTER_SEC = " + PQUARTER_SEC + ", "
                            + "PINDICATOR_NAME = " + PINDICATOR_NAME + ", "
                            + "PVALUE1 = " + PVALUE1 + ", "
                            + "PVALUE2 = " + PVALUE2 + "";
            b_Logic.log_Varification_Error(u_dbg,"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_OF_PROVISION()","DEBUG");

            // Sixteen placeholders: seven inputs, six doubles at 8 to 13, and three texts at 14 to
            // 16.
            cstmt = con.prepareCall("{ call RPT_CHART_OF_PROVISION(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1,PYEAR_FIRST);
            cstmt.setString(2,PYEAR_SEC);
            cstmt.setString(3,PQUARTER_FIRST);
            cstmt.setString(4,PQUARTER_SEC);
            cstmt.setString(5,PINDICATOR_NAME);
            cstmt.setString(6,PVALUE1);
            cstmt.setString(7,PVALUE2);           
            cstmt.registerOutParameter(8, java.sql.Types.DOUBLE);
            cstmt.registerOutParameter(9, java.sql.Types.DOUBLE);
            cstmt.registerOutParameter(10, java.sql.Types.DOUBLE);
            cstmt.registerOutParameter(11, java.sql.Types.DOUBLE);
            cstmt.registerOutParameter(12, java.sql.Types.DOUBLE);
            cstmt.registerOutParameter(13, java.sql.Types.DOUBLE);
            cstmt.registerOutParameter(14, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(15, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(16, java.sql.Types.VARCHAR);

            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM RPT_CHART_OF_PROVISION NAME/VALUES :\t" +
                                        "(pCode = "  + cstmt.getString(14) +
                                        "PDesc = "  + cstmt.getString(15) +
                                        "pMsg = " + cstmt.getString(16),"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_OF_PROVISION()","DEBUG");

            // Outputs come in first/second-quarter pairs: the totals at 8 and 9, the first value
            // at 10 and 11, and the second value at 12 and 13. A NULL output reads as 0.
            Q1_TOTAL=cstmt.getDouble(8);
            Q2_TOTAL=cstmt.getDouble(9);
            Q1_VALUE1=cstmt.getDouble(10);
            Q2_VALUE1=cstmt.getDouble(11);
            Q1_VALUE2=cstmt.getDouble(12);
            Q2_VALUE2=cstmt.getDouble(13);
                      
            arr.add(cstmt.getString(14));
            arr.add(cstmt.getString(15));
            arr.add(cstmt.getString(16));
            arr.add(Q1_TOTAL);
            arr.add(Q2_TOTAL);
            arr.add(Q2_VALUE1);
            arr.add(Q1_VALUE1);
            arr.add(Q2_VALUE2);
            arr.add(Q1_VALUE2);

            // Closing comes only after every output has been copied into the list, because reading
            // outputs from a closed statement throws SQLException. Callers of this method get
            // plain values only.
            cstmt.close();


        }catch (SQLException ex){
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_OF_PROVISION()","DEBUG");
        }
        return arr;
    }

    /**
     * Returns the three texts at indices 0 to 2 and the two totals at indices 3 and 4 (outputs 6
     * and 7). Unlike the peer-group charts, the statement is not in the list and is closed before
     * returning.
     */
    @Override
    public ArrayList RPT_CHART_PORTFOLIO_RISK_30_DAYS(Connection con, String PYEAR_FIRST,String PYEAR_SEC,String PQUARTER_FIRST,String PQUARTER_SEC,String PINDICATOR_NAME){
    double Q1_TOTAL=0,Q2_TOTAL=0;
    ArrayList arr = new ArrayList();
    try{
          
          String u_dbg="IN PARAM RPT_CHART_PORTFOLIO_RISK_30_DAYS NAME/VALUES :\t"
                            + " PYEAR_FIRST = " + PYEAR_FIRST + ", "
                            + "PYEAR_SEC = " + PYEAR_SEC + ", "
                            + "PQUARTER_FIRST = " + PQUARTER_FIRST + ", "
                            + "PQUARTER_SEC = " + PQUARTER_SEC + ", "
                            + "PINDICATOR_NAME = " + PINDICATOR_NAME + "";
            b_Logic.log_Varification_Error(u_dbg,"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_PORTFOLIO_RISK_30_DAYS()","DEBUG");
            
          
            // Ten placeholders: five inputs, two doubles at 6 and 7, and three texts at 8 to 10.
            cstmt = con.prepareCall("{ call RPT_CHART_PORTFOLIO_RISK_30_DAYS(?,?,?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1,PYEAR_FIRST);
            cstmt.setString(2,PYEAR_SEC);
            cstmt.setString(3,PQUARTER_FIRST);
            cstmt.setString(4,PQUARTER_SEC);
            cstmt.setString(5,PINDICATOR_NAME);
            cstmt.registerOutParameter(6, java.sql.Types.DOUBLE);
            cstmt.registerOutParameter(7, java.sql.Types.DOUBLE);
            cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(9, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(10, java.sql.Types.VARCHAR);
            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM RPT_CHART_PORTFOLIO_RISK_30_DAYS NAME/VALUES :\t" +
                                        "(pCode = "  + cstmt.getString(8) +
                                        "PDesc = "  + cstmt.getString(9) +
                                        "pMsg = " + cstmt.getString(10),"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_PORTFOLIO_RISK_30_DAYS()","DEBUG");


            Q1_TOTAL=cstmt.getDouble(6);
            Q2_TOTAL=cstmt.getDouble(7);


            arr.add(cstmt.getString(8));
            arr.add(cstmt.getString(9));
            arr.add(cstmt.getString(10));
            arr.add(Q1_TOTAL);
            arr.add(Q2_TOTAL);
            
            // Placed after the last getter so that every output has already been copied out.
            cstmt.close();

        }catch (SQLException ex){
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_PORTFOLIO_RISK_30_DAYS()","DEBUG");
        }
        return arr;
    }

}
