package pmn.database.mysql;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import pmn.dal.access.Procedures;
import pmn.log.b_Logic;

/**
 * Each method calls one stored procedure through the JDBC "{ call ... }" escape. The call always
 * ends with three VARCHAR OUT parameters, logged as pCode, PDesc and pMsg. No method lets an
 * SQLException escape. It is logged at DEBUG and the method returns whatever the list held at that
 * point, so an empty or short list is how callers see a failure.
 */
public class procedures implements Procedures{
    
    /**
     * Each call assigns its new statement here, so the field only ever refers to the statement of
     * the latest call on this instance.
     */
    private CallableStatement cstmt;
    

    
    @Override
    public ArrayList deleteOrganization(Connection con,int id,String userName) {
        ArrayList arr = new ArrayList();        
        try {
                String debugString = "IN PARAM Prc_del_ORGANIZATION NAME/VALUES :\t userName = " + userName + 
                                            ", id = " + id  ;
                b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.Prc_del_ORGANIZATION()","DEBUG");
                
                // The placeholder count must equal the procedure's parameter count: two IN values,
                // then three OUT values at positions 3 to 5.
                cstmt = con.prepareCall("{ call Prc_del_ORGANIZATION(?,?,?,?,?)} ");
                cstmt.setInt(1, id);
                cstmt.setString(2, userName);
                cstmt.registerOutParameter(3, Types.VARCHAR);   //OUT pCode
                cstmt.registerOutParameter(4, Types.VARCHAR);   //OUT PDesc
                cstmt.registerOutParameter(5, Types.VARCHAR);   //OUT pMsg
                cstmt.execute(); 
                
                b_Logic.log_Varification_Error( "OUT PARAM Prc_del_ORGANIZATION NAME/VALUES :\t"+
                        "(pCode = " + cstmt.getString(3) +  
                        "PDesc = " + cstmt.getString(4) +  
                        "pMsg = " + cstmt.getString(5) , "PMN-DAL.pmn.database.mysql.procedures.Prc_del_ORGANIZATION()","DEBUG");
                
                // OUT values are read before close(), because JDBC throws SQLException on
                // getString once the statement is closed.
                arr.add(cstmt.getString(3));
                arr.add(cstmt.getString(4));
                arr.add(cstmt.getString(5));
                cstmt.close();
        } catch (SQLException ex) {
            // Not rethrown. If getString fails between the adds, the caller gets a list with fewer
            // than three entries.
            b_Logic.log_Varification_Error( ex.toString()+b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.Prc_del_ORGANIZATION()","DEBUG");
        }
        return arr;
    }

    @Override
    public ArrayList getOrganizations(Connection con) {
        ArrayList arr = new ArrayList();        
        try {
                String debugString = "IN PRC_GET_ORGANIZATION PRC_GET_ORGANIZATION NAME/VALUES :\t NO INPUT PARAM" ;
                b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.PRC_GET_ORGANIZATION()","DEBUG");
                
                cstmt = con.prepareCall("{ call PRC_GET_ORGANIZATION(?,?,?)} ");
                cstmt.registerOutParameter(1, Types.VARCHAR);   //OUT pCode
                cstmt.registerOutParameter(2, Types.VARCHAR);   //OUT PDesc
                cstmt.registerOutParameter(3, Types.VARCHAR);   //OUT pMsg
                cstmt.execute();
                b_Logic.log_Varification_Error( "OUT PARAM PRC_GET_ORGANIZATION NAME/VALUES :\t"+
                        "(pCode = " + cstmt.getString(1) +  
                        "PDesc = " + cstmt.getString(2) +  
                        "pMsg = " + cstmt.getString(3) , "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_ORGANIZATION()","DEBUG");
                
                // The statement goes first, so the status strings sit at indexes 1 to 3 here. In
                // the add and delete methods they start at index 0.
                arr.add(cstmt);
                arr.add(cstmt.getString(1));
                arr.add(cstmt.getString(2));
                arr.add(cstmt.getString(3));
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error( ex.toString()+b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.PRC_GET_ORGANIZATION()","DEBUG");
        }
        return arr;
    }

    @Override
    public ArrayList getOrganizationType(Connection con) {
        ArrayList arr = new ArrayList();        
        try {
            String debugString = "IN PRC_GET_ORGANIZATION_TYPE PRC_GET_ORGANIZATION NAME/VALUES :\t NO INPUT PARAM" ;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.PRC_GET_ORGANIZATION_TYPE()","DEBUG");
            
            cstmt = con.prepareCall("{ call PRC_GET_ORGANIZATION_TYPE(?,?,?)} ");
            cstmt.registerOutParameter(1, Types.VARCHAR);   //OUT pCode
            cstmt.registerOutParameter(2, Types.VARCHAR);   //OUT PDesc
            cstmt.registerOutParameter(3, Types.VARCHAR);   //OUT pMsg
            cstmt.execute();
            
            b_Logic.log_Varification_Error( "OUT PARAM PRC_GET_ORGANIZATION_TYPE NAME/VALUES :\t"+
                        "(pCode = " + cstmt.getString(1) +  
                        "PDesc = " + cstmt.getString(2) +  
                        "pMsg = " + cstmt.getString(3) , "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_ORGANIZATION_TYPE()","DEBUG");
            
            arr.add(cstmt);
            arr.add(cstmt.getString(1));
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error( ex.toString()+b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.PRC_GET_ORGANIZATION_TYPE()","DEBUG");
        }
        return arr;
    }

    @Override
    public ArrayList getOrganizationRegion(Connection con) {
        ArrayList arr = new ArrayList();        
        try {
            String debugString = "IN PARAM PRC_GET_REGION NAME/VALUES :\t NO INPUT PARAM" ;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.PRC_GET_REGION()","DEBUG");
            
            cstmt = con.prepareCall("{ call PRC_GET_REGION(?,?,?)} ");
            cstmt.registerOutParameter(1, Types.VARCHAR);   //OUT pCode
            cstmt.registerOutParameter(2, Types.VARCHAR);   //OUT PDesc
            cstmt.registerOutParameter(3, Types.VARCHAR);   //OUT pMsg
            cstmt.execute();
            
            b_Logic.log_Varification_Error( "OUT PARAM PRC_GET_REGION NAME/VALUES :\t"+
                        "(pCode = " + cstmt.getString(1) +  
                        "PDesc = " + cstmt.getString(2) +  
                        "pMsg = " + cstmt.getString(3) , "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_REGION()","DEBUG");
            
            arr.add(cstmt);
            arr.add(cstmt.getString(1));
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error( ex.toString()+b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.PRC_GET_REGION()","DEBUG");
        }
        return arr;
    }

    @Override
    public ArrayList getOrganizationCountry(Connection con) {
        ArrayList arr = new ArrayList();        
        try {
            String debugString = "IN PARAM PRC_GET_COUNTRY NAME/VALUES :\t NO INPUT PARAM" ;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.PRC_GET_COUNTRY()","DEBUG");
            
            cstmt = con.prepareCall("{ call PRC_GET_COUNTRY(?,?,?)} ");
            cstmt.registerOutParameter(1, Types.VARCHAR);   //OUT pCode
            cstmt.registerOutParameter(2, Types.VARCHAR);   //OUT PDesc
            cstmt.registerOutParameter(3, Types.VARCHAR);   //OUT pMsg
            cstmt.execute();
            
            b_Logic.log_Varification_Error( "OUT PARAM PRC_GET_COUNTRY NAME/VALUES :\t"+
                        "(pCode = " + cstmt.getString(1) +  
                        "PDesc = " + cstmt.getString(2) +  
                        "pMsg = " + cstmt.getString(3) , "PMN-DAL.pmn.database.mysql.procedures.getOrganizationCountry()","DEBUG");
            
            arr.add(cstmt);
            arr.add(cstmt.getString(1));
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error( ex.toString()+b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.getOrganizationCountry()","DEBUG");
        }
        return arr;
    }

    
    @Override
    public ArrayList search(Connection con, String catIN, String indiIN, String startYear, String endYear, String orgType, String orgName, String selectedCurrency) {
        ArrayList arr = new ArrayList();        
        try {
            String debugString = "IN PARAM PRC_SEARCH_PMR NAME/VALUES :\t catIN = " + catIN + 
                                            ", indiIN = " + indiIN + ", startYear = " + startYear + ", endYear = " + endYear + 
                                            ", orgType = " + orgType + ", orgName = " + orgName +
                                            ", selectedCurrency = " + selectedCurrency;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.PRC_SEARCH_PMR()","DEBUG");
            
            // Seven IN placeholders come first, so the OUT values sit at positions 8 to 10.
            cstmt = con.prepareCall("{ call PRC_SEARCH_PMR(?,?,?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, catIN);
            cstmt.setString(2, indiIN);
            cstmt.setString(3, startYear);
            cstmt.setString(4, endYear);
            cstmt.setString(5, orgType);
            cstmt.setString(6, orgName);
            cstmt.setString(7, selectedCurrency);
            cstmt.registerOutParameter(8, Types.VARCHAR);   //OUT pCode
            cstmt.registerOutParameter(9, Types.VARCHAR);   //OUT PDesc
            cstmt.registerOutParameter(10, Types.VARCHAR);  //OUT pMsg
            cstmt.execute();
            
            b_Logic.log_Varification_Error( "OUT PARAM PRC_SEARCH_PMR NAME/VALUES :\t"+
                        "(pCode = " + cstmt.getString(8) +  
                        "PDesc = " + cstmt.getString(9) +  
                        "pMsg = " + cstmt.getString(10) , "PMN-DAL.pmn.database.mysql.procedures.PRC_SEARCH_PMR()","DEBUG");
            
            arr.add(cstmt);
            arr.add(cstmt.getString(8));
            arr.add(cstmt.getString(9));
            arr.add(cstmt.getString(10));
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error( ex.toString()+b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.PRC_SEARCH_PMR()","DEBUG");
        }
        return arr;
    }

    
    
       @Override
    public ArrayList upload(Connection con, String catName, String indiName, String orgName, String indiValue, String selectedYear) {
        ArrayList arr = new ArrayList();        
        try {
            String debugString = "IN PARAM PRC_COUNTRY_INDICATORS_ADD NAME/VALUES :\t catName = " + catName + 
                                            ", indiName = " + indiName + ", orgName = " + orgName + ", indiValue = " + indiValue + 
                                            ", selectedYear = " + selectedYear ;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.PRC_COUNTRY_INDICATORS_ADD()","DEBUG");
            
            cstmt = con.prepareCall("{ call Prc_Data_Upload(?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, catName);
            cstmt.setString(2, indiName);
            // The organisation name is upper-cased before binding, so the procedure gets one case
            // whatever the caller sends. A null orgName throws NullPointerException here, which
            // the SQLException handler does not catch.
            cstmt.setString(3, orgName.toUpperCase());
            cstmt.setString(4, indiValue);
            cstmt.setString(5, selectedYear);
            cstmt.registerOutParameter(6, Types.VARCHAR);   //OUT pCode
            cstmt.registerOutParameter(7, Types.VARCHAR);   //OUT PDesc
            cstmt.registerOutParameter(8, Types.VARCHAR);  //OUT pMsg
            cstmt.execute();  
            
            b_Logic.log_Varification_Error( "OUT PARAM Prc_Data_Upload NAME/VALUES :\t"+
                        "(pCode = " + cstmt.getString(6) +  
                        "PDesc = " + cstmt.getString(7) +  
                        "pMsg = " + cstmt.getString(8) , "PMN-DAL.pmn.database.mysql.procedures.Prc_Data_Upload()","DEBUG");
            
            arr.add(cstmt.getString(6));
            arr.add(cstmt.getString(7));
            arr.add(cstmt.getString(8));
            cstmt.close();
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error( ex.toString()+b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.Prc_Data_Upload()","DEBUG");
        }
        return arr;
    }
      
    
    @Override
    public ArrayList countryIndiADD(Connection con, String cat, String indiName, String indiType, String userName, int fileID, double value) {
        ArrayList arr = new ArrayList();        
        try {
            String debugString = "IN PARAM PRC_COUNTRY_INDICATORS_ADD NAME/VALUES :\t indiType = " + indiType + 
                                            ", cat = " + cat + ", indiName = " + indiName + ", userName = " + userName + 
                                            ", fileID = " + fileID+ ", value = " + value ;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.PRC_COUNTRY_INDICATORS_ADD()","DEBUG");
            
            cstmt = con.prepareCall("{ call PRC_COUNTRY_INDICATORS_ADD(?,?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, cat);
            cstmt.setString(2, indiName);
            cstmt.setString(3, indiType);
            cstmt.setDouble(4, value);
            cstmt.setString(5, userName);
            cstmt.setInt(6, fileID);
            cstmt.registerOutParameter(7, Types.VARCHAR);   //OUT pCode
            cstmt.registerOutParameter(8, Types.VARCHAR);   //OUT PDesc
            cstmt.registerOutParameter(9, Types.VARCHAR);  //OUT pMsg
            cstmt.execute();  
            
            b_Logic.log_Varification_Error( "OUT PARAM PRC_COUNTRY_INDICATORS_ADD NAME/VALUES :\t"+
                        "(pCode = " + cstmt.getString(7) +  
                        "PDesc = " + cstmt.getString(8) +  
                        "pMsg = " + cstmt.getString(9) , "PMN-DAL.pmn.database.mysql.procedures.PRC_COUNTRY_INDICATORS_ADD()","DEBUG");
            
            arr.add(cstmt.getString(7));
            arr.add(cstmt.getString(8));
            arr.add(cstmt.getString(9));
            cstmt.close();
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error( ex.toString()+b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.PRC_COUNTRY_INDICATORS_ADD()","DEBUG");
        }
        return arr;
    }
    
    
    @Override
    public ArrayList regionalIndiADD(Connection con, String region, String cat, String indiName, String userName, int fileID, double value) {
        ArrayList arr = new ArrayList();        
        try {
            String debugString = "IN PARAM PRC_Regional_Indicators_ADD NAME/VALUES :\t region = " + region + 
                                            ", cat = " + cat + ", indiName = " + indiName + ", userName = " + userName + 
                                            ", fileID = " + fileID+ ", value = " + value ;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.PRC_Regional_Indicators_ADD()","DEBUG");
            
            cstmt = con.prepareCall("{ call PRC_Regional_Indicators_ADD(?,?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, cat);
            cstmt.setString(2, indiName);
            cstmt.setDouble(3, value);
            cstmt.setString(4, userName);
            cstmt.setInt(5, fileID);
            cstmt.setString(6, region);
            cstmt.registerOutParameter(7, Types.VARCHAR);   //OUT pCode
            cstmt.registerOutParameter(8, Types.VARCHAR);   //OUT PDesc
            cstmt.registerOutParameter(9, Types.VARCHAR);  //OUT pMsg
            cstmt.execute();  
            
            b_Logic.log_Varification_Error( "OUT PARAM PRC_Regional_Indicators_ADD NAME/VALUES :\t"+
                        "(pCode = " + cstmt.getString(7) +  
                        "PDesc = " + cstmt.getString(8) +  
                        "pMsg = " + cstmt.getString(9) , "PMN-DAL.pmn.database.mysql.procedures.PRC_Regional_Indicators_ADD()","DEBUG");
            
            arr.add(cstmt.getString(7));
            arr.add(cstmt.getString(8));
            arr.add(cstmt.getString(9));
            cstmt.close();
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error( ex.toString()+b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.PRC_Regional_Indicators_ADD()","DEBUG");
        }
        return arr;
    }
    
    
    
    @Override
    public ArrayList microWatchFileUpload(Connection con, String fileName,String path,Double totalLines,String fileSize, 
            String userName, String orgName, String year,String quater) {
        // Nothing from this initial 0 is added on failure. The list only gets fileID after all OUT
        // values up to position 12 have been logged.
        int fileID= 0;  
        ArrayList arr = new ArrayList();        
        try {
            String debugString = "IN PARAM PRC_FILE_DETAILS_ADD NAME/VALUES :\t fileName = " + fileName + 
                                            ", path = " + path + ", totalLines = " + totalLines + ", fileSize = " + fileSize + 
                                            ", userName = " + userName + ", orgName = " + orgName + 
                                            ", year = " + year+ ", quater = " + quater ;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.PRC_FILE_DETAILS_ADD()","DEBUG");
            
            cstmt = con.prepareCall("{ call PRC_FILE_DETAILS_ADD(?,?,?,?,?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, fileName);
            cstmt.setString(2, path);
            cstmt.setDouble(3, totalLines);
            cstmt.setString(4, fileSize);
            cstmt.setString(5, userName);
            cstmt.setString(6, orgName);
            cstmt.setString(7, year);
            cstmt.setString(8, quater);
            // FILE_ID is registered as VARCHAR but read with getInt, so the procedure must return
            // numeric text here. An SQL NULL comes back from getInt as 0.
            cstmt.registerOutParameter(9, Types.VARCHAR);   //OUT FILE_ID
            cstmt.registerOutParameter(10, Types.VARCHAR);   //OUT pCode
            cstmt.registerOutParameter(11, Types.VARCHAR);   //OUT PDesc
            cstmt.registerOutParameter(12, Types.VARCHAR);  //OUT pMsg
            cstmt.execute();  
            
            b_Logic.log_Varification_Error( "OUT PARAM PRC_FILE_DETAILS_ADD NAME/VALUES :\t"+
                        "(pCode = " + cstmt.getString(10) +  
                        "PDesc = " + cstmt.getString(11) +  
                        "pMsg = " + cstmt.getString(12) , "PMN-DAL.pmn.database.mysql.procedures.PRC_FILE_DETAILS_ADD()","DEBUG");
            // Read before close(). Together with the three strings this gives four entries, one
            // more than the other add methods return.
            fileID = cstmt.getInt(9);
            arr.add(fileID);
            arr.add(cstmt.getString(10));
            arr.add(cstmt.getString(11));
            arr.add(cstmt.getString(12));
            cstmt.close();
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error( ex.toString()+b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.PRC_FILE_DETAILS_ADD()","DEBUG");
        }
        return arr;
    }
    


    @Override
    public ArrayList RPT_T5DIST_DISTRIBUTION_ACTIVE_BORROWERS(Connection con, String PYEAR_FIRST, String PYEAR_SEC,String PQUARTER_FIRST, String PQUARTER_SEC) {
        ArrayList arr = new ArrayList();        
        try {
                String debugString = "IN PARAM RPT_T5DIST_DISTRIBUTION_ACTIVE_BORROWERS NAME/VALUES :\t PYEAR_FIRST = " + PYEAR_FIRST + ", PYEAR_SEC = " + PYEAR_SEC + 
                                                            ", PQUARTER_FIRST = " + PQUARTER_FIRST + ", PQUARTER_SEC = " + PQUARTER_SEC ;
                b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.RPT_T5DIST_DISTRIBUTION_ACTIVE_BORROWERS()","DEBUG");
                
                // Four IN placeholders come first, in the order first year, second year, first
                // quarter, second quarter, so the OUT values sit at positions 5 to 7.
                cstmt = con.prepareCall("{ call RPT_T5DIST_DISTRIBUTION_ACTIVE_BORROWERS(?,?,?,?,?,?,?)} ");
                cstmt.setString(1, PYEAR_FIRST);
                cstmt.setString(2, PYEAR_SEC);
                cstmt.setString(3, PQUARTER_FIRST);
                cstmt.setString(4, PQUARTER_SEC);
                
                cstmt.registerOutParameter(5, Types.VARCHAR);   //OUT pCode
                cstmt.registerOutParameter(6, Types.VARCHAR);   //OUT PDesc
                cstmt.registerOutParameter(7, Types.VARCHAR);  //OUT pMsg
                cstmt.execute();  
                
                b_Logic.log_Varification_Error( "OUT PARAM RPT_T5DIST_DISTRIBUTION_ACTIVE_BORROWERS NAME/VALUES :\t"+
                        "(pCode = " + cstmt.getString(5) +  
                        "PDesc = " + cstmt.getString(6) +  
                        "pMsg = " + cstmt.getString(7) , "PMN-DAL.pmn.database.mysql.procedures.RPT_T5DIST_DISTRIBUTION_ACTIVE_BORROWERS()","DEBUG");
                
                arr.add(cstmt);
                arr.add(cstmt.getString(5));
                arr.add(cstmt.getString(6));
                arr.add(cstmt.getString(7));
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error( ex.toString()+b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_T5DIST_DISTRIBUTION_ACTIVE_BORROWERS()","DEBUG");
        }
        return arr;
    }
    
}
