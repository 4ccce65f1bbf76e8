package pmn.database.mysql;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import pmn.dal.access.Procedures;
import pmn.log.b_Logic;

/*
 * Wraps stored procedure calls for region, province, district and town data,
 * plus indicators. Each method logs its inputs and outputs, runs its procedure
 * through a callable statement, and returns the output values in a list.
 */
public class procedures implements Procedures{
    /**
     * Every method reassigns this one field, so a single instance serves one call at a time; a
     * second call started meanwhile replaces the statement the first is still reading. After a
     * lookup method returns, the field still points at the statement handed to the caller.
     */
    private CallableStatement cstmt; 
    
    
    /**
     * Updates a region by id. Takes three inputs and hands back the procedure's three outputs as
     * strings.
     */
    @Override
    public ArrayList PRC_EDIT_REGION(Connection con, int REGION_ID, String REGION_NAME, String REGION_PROVINCE) {
        // Created before the try so that a failed call still returns a list rather than null.
        ArrayList arr = new ArrayList();
         try{
              // Inputs are logged before the call, so a failing call still leaves its arguments in
              // the log.
              String debugString = "IN PARAM PRC_EDIT_REGION NAME/VALUES :\t REGION_ID: "+ REGION_ID+ ", "
                      + "REGION_NAME: "+ REGION_NAME+ ", "
                      + "REGION_PROVINCE: "+ REGION_PROVINCE;
              b_Logic.log_Varification_Error(debugString
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_REGION()"
                                             ,"DEBUG");
              // The placeholder count must match the procedure's parameter list: three inputs at
              // positions 1 to 3, then three outputs at 4 to 6. Adding an input shifts every
              // output index below by one.
              cstmt = (CallableStatement) con.prepareCall("{ call PRC_EDIT_REGION(?,?,?,?,?,?)} ");
              cstmt.setInt(1, REGION_ID);
              cstmt.setString(2, REGION_NAME);
              cstmt.setString(3, REGION_PROVINCE);
              
              // Outputs are registered before execute() so their values can be read afterwards.
              // All three are read as text, whatever types the procedure declares.
              cstmt.registerOutParameter(4, Types.VARCHAR);
              cstmt.registerOutParameter(5, Types.VARCHAR);
              cstmt.registerOutParameter(6, Types.VARCHAR);
              
              cstmt.execute();
              b_Logic.log_Varification_Error("OUT PARAM PRC_EDIT_REGION NAME/VALUES :\t"
                      +"(pCode = " +cstmt.getString(4)
                      +             "PDesc = " +cstmt.getString(5)                        
                      +             "pMsg = " +cstmt.getString(6) 
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_REGION()"
                                             ,"DEBUG");
              
              // The list carries pCode, PDesc and pMsg at indices 0, 1 and 2, the same order as
              // the log line above.
              arr.add(cstmt.getString(4));
              arr.add(cstmt.getString(5));
              arr.add(cstmt.getString(6));              
              // Closed only after all three outputs are copied into the list, since a closed
              // statement can no longer be read.
              cstmt.close();
       }catch (SQLException ex) {
            // A failure is logged and not rethrown, so the returned list is empty or holds only
            // what was added before the failure. Callers have to check its size before reading
            // indices 0 to 2.
            b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace())
                                          ,"PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_REGION()"
                                          ,"DEBUG");
        }
       // Returned on both the success and the failure path; this method never returns null.
       return arr;
    }

    /**
     * Deletes a region by id. One input at position 1, outputs at positions 2 to 4.
     */
    @Override
    public ArrayList PRC_DELETE_REGION(Connection con, int REGION_ID) {
         ArrayList arr = new ArrayList();
         try{
              String debugString = "IN PARAM PRC_DELETE_REGION NAME/VALUES :\t REGION_ID: "+ REGION_ID;
              b_Logic.log_Varification_Error(debugString
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_DELETE_REGION()"
                                             ,"DEBUG");
              // Four placeholders: the id, then three outputs.
              cstmt = (CallableStatement) con.prepareCall("{ call PRC_DELETE_REGION(?,?,?,?)} ");           
              cstmt.setInt(1, REGION_ID);              
              
              cstmt.registerOutParameter(2, Types.VARCHAR);
              cstmt.registerOutParameter(3, Types.VARCHAR);
              cstmt.registerOutParameter(4, Types.VARCHAR);
              
              cstmt.execute();
              b_Logic.log_Varification_Error("OUT PARAM PRC_DELETE_REGION NAME/VALUES :\t"
                      +"(pCode = " +cstmt.getString(2)
                      +             "PDesc = " +cstmt.getString(3)                        
                      +             "pMsg = " +cstmt.getString(4) 
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_DELETE_REGION()"
                                             ,"DEBUG");
              
              arr.add(cstmt.getString(2));
              arr.add(cstmt.getString(3));
              arr.add(cstmt.getString(4));              
              cstmt.close();
       }catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace())
                                          ,"PMN-DAL.pmn.database.mysql.procedures.PRC_DELETE_REGION()"
                                          ,"DEBUG");
        }
       return arr;
    }

    
    /**
     * Province lookup with no inputs. Unlike the add, edit and delete methods, it returns four
     * entries on success, with the statement first.
     */
    @Override
    public ArrayList PRC_ME_GET_PROVINCE(Connection con) {
        ArrayList arr = new ArrayList();
         try{
              String debugString = "IN PARAM PRC_ME_GET_PROVINCE NAME/VALUES :\t NO INPUT PARAM";
              b_Logic.log_Varification_Error(debugString
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_PROVINCE()"
                                             ,"DEBUG");
              // Three placeholders, all outputs, so registration starts at position 1.
              cstmt = (CallableStatement) con.prepareCall("{ call PRC_ME_GET_PROVINCE(?,?,?)} ");           
              
              cstmt.registerOutParameter(1, Types.VARCHAR);
              cstmt.registerOutParameter(2, Types.VARCHAR);
              cstmt.registerOutParameter(3, Types.VARCHAR);
              
              cstmt.execute();
              b_Logic.log_Varification_Error("OUT PARAM PRC_ME_GET_PROVINCE NAME/VALUES :\t"
                      +"(pCode = " +cstmt.getString(1)
                      +             "PDesc = " +cstmt.getString(2)                        
                      +             "pMsg = " +cstmt.getString(3) 
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_PROVINCE()"
                                             ,"DEBUG");
              
              // The open statement goes in at index 0, ahead of the three output strings at
              // indices 1 to 3. It is not closed here, so whoever takes this list owns it and has
              // to close it. Readers of this list find pCode at index 1, not 0.
              arr.add(cstmt);
              arr.add(cstmt.getString(1));
              arr.add(cstmt.getString(2));
              arr.add(cstmt.getString(3));
              
       }catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace())
                                          ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_PROVINCE()"
                                          ,"DEBUG");
        }
       return arr;
    }

    /**
     * Adds a district under a province given by name, not id. Inputs at positions 1 and 2, outputs
     * at 3 to 5.
     */
    @Override
    public ArrayList PRC_ME_ADD_DISTRICT(Connection con, String P_DISTRICT_NAME, String P_PROVINCE_NAME) {
        ArrayList arr = new ArrayList();
         try{
              String debugString = "IN PARAM PRC_ME_ADD_DISTRICT NAME/VALUES :\t P_DISTRICT_NAME: "+ P_DISTRICT_NAME+", "+ "P_PROVINCE_NAME: "+ P_PROVINCE_NAME;
              b_Logic.log_Varification_Error(debugString
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_DISTRICT()"
                                             ,"DEBUG");
              // Two inputs plus three outputs gives five placeholders; the output indices below
              // follow from that count.
              cstmt = (CallableStatement) con.prepareCall("{ call PRC_ME_ADD_DISTRICT(?,?,?,?,?)} ");           
              cstmt.setString(1, P_DISTRICT_NAME);
              cstmt.setString(2, P_PROVINCE_NAME);
              
              cstmt.registerOutParameter(3, Types.VARCHAR);
              cstmt.registerOutParameter(4, Types.VARCHAR);
              cstmt.registerOutParameter(5, Types.VARCHAR);
              
              cstmt.execute();
              b_Logic.log_Varification_Error("OUT PARAM PRC_ME_ADD_DISTRICT NAME/VALUES :\t"
                      +"(pCode = " +cstmt.getString(3)
                      +             "PDesc = " +cstmt.getString(4)                        
                      +             "pMsg = " +cstmt.getString(5) 
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_DISTRICT()"
                                             ,"DEBUG");
              
              arr.add(cstmt.getString(3));
              arr.add(cstmt.getString(4));
              arr.add(cstmt.getString(5));              
              cstmt.close();
       }catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace())
                                          ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_DISTRICT()"
                                          ,"DEBUG");
        }
       return arr;
    }

    /**
     * District lookup with no inputs; returns the open statement plus three output strings.
     */
    @Override
    public ArrayList PRC_ME_GET_DISTRICT(Connection con) {
        ArrayList arr = new ArrayList();
         try{
              String debugString = "IN PARAM PRC_ME_GET_DISTRICT NAME/VALUES :\t NO INPUT PARAM";
              b_Logic.log_Varification_Error(debugString
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_DISTRICT()"
                                             ,"DEBUG");
              cstmt = (CallableStatement) con.prepareCall("{ call PRC_ME_GET_DISTRICT(?,?,?)} ");           
              
              cstmt.registerOutParameter(1, Types.VARCHAR);
              cstmt.registerOutParameter(2, Types.VARCHAR);
              cstmt.registerOutParameter(3, Types.VARCHAR);
              
              cstmt.execute();
              b_Logic.log_Varification_Error("OUT PARAM PRC_ME_GET_DISTRICT NAME/VALUES :\t"
                      +"(pCode = " +cstmt.getString(1)
                      +             "PDesc = " +cstmt.getString(2)                        
                      +             "pMsg = " +cstmt.getString(3) 
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_DISTRICT()"
                                             ,"DEBUG");
              
              // Same layout as the province lookup: index 0 holds the still-open statement and
              // indices 1 to 3 hold pCode, PDesc and pMsg, so closing the statement falls to the
              // caller.
              arr.add(cstmt);
              arr.add(cstmt.getString(1));
              arr.add(cstmt.getString(2));
              arr.add(cstmt.getString(3));
              
       }catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace())
                                          ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_DISTRICT()"
                                          ,"DEBUG");
        }
       return arr;
    }

    
    /**
     * Renames a district by id. Outputs at positions 3 to 5.
     */
    @Override
    public ArrayList PRC_MICROEYE_EDIT_DISTRICT(Connection con, int P_DISTRICT_ID, String P_DISTRICT_NAME) {
      ArrayList arr = new ArrayList();
         try{
              String debugString = "IN PARAM PRC_MICROEYE_EDIT_DISTRICT NAME/VALUES :\t P_DISTRICT_ID: "+ P_DISTRICT_ID+", "+ "P_DISTRICT_NAME: "+ P_DISTRICT_NAME;
              b_Logic.log_Varification_Error(debugString
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_MICROEYE_EDIT_DISTRICT()"
                                             ,"DEBUG");
              cstmt = (CallableStatement) con.prepareCall("{ call PRC_MICROEYE_EDIT_DISTRICT(?,?,?,?,?)} ");           
              cstmt.setInt(1, P_DISTRICT_ID);
              cstmt.setString(2, P_DISTRICT_NAME);
              
              cstmt.registerOutParameter(3, Types.VARCHAR);
              cstmt.registerOutParameter(4, Types.VARCHAR);
              cstmt.registerOutParameter(5, Types.VARCHAR);
              
              cstmt.execute();
              b_Logic.log_Varification_Error("OUT PARAM PRC_MICROEYE_EDIT_DISTRICT NAME/VALUES :\t"
                      +"(pCode = " +cstmt.getString(3)
                      +             "PDesc = " +cstmt.getString(4)                        
                      +             "pMsg = " +cstmt.getString(5) 
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_MICROEYE_EDIT_DISTRICT()"
                                             ,"DEBUG");
              
              arr.add(cstmt.getString(3));
              arr.add(cstmt.getString(4));
              arr.add(cstmt.getString(5));              
              cstmt.close();
       }catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace())
                                          ,"PMN-DAL.pmn.database.mysql.procedures.PRC_MICROEYE_EDIT_DISTRICT()"
                                          ,"DEBUG");
        }
       return arr;
    }

    /**
     * Deletes a district by id. Outputs at positions 2 to 4.
     */
    @Override
    public ArrayList PRC_ME_DELETE_DISTRICT(Connection con, int P_DISTRICT_ID) {
        ArrayList arr = new ArrayList();
         try{
              String debugString = "IN PARAM PRC_ME_DELETE_DISTRICT NAME/VALUES :\t P_DISTRICT_ID: "+ P_DISTRICT_ID;            
              b_Logic.log_Varification_Error(debugString
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_DISTRICT()"
                                             ,"DEBUG");
              cstmt = (CallableStatement) con.prepareCall("{ call PRC_ME_DELETE_DISTRICT(?,?,?,?)} ");           
              cstmt.setInt(1, P_DISTRICT_ID);
              
              cstmt.registerOutParameter(2, Types.VARCHAR);
              cstmt.registerOutParameter(3, Types.VARCHAR);
              cstmt.registerOutParameter(4, Types.VARCHAR);
              
              cstmt.execute();
              b_Logic.log_Varification_Error("OUT PARAM PRC_ME_DELETE_DISTRICT NAME/VALUES :\t"
                      +"(pCode = " +cstmt.getString(2)
                      +             "PDesc = " +cstmt.getString(3)                        
                      +             "pMsg = " +cstmt.getString(4) 
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_DISTRICT()"
                                             ,"DEBUG");
              
              arr.add(cstmt.getString(2));
              arr.add(cstmt.getString(3));
              arr.add(cstmt.getString(4));              
              cstmt.close();
       }catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace())
                                          ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_DISTRICT()"
                                          ,"DEBUG");
        }
       return arr;
    }
    
    /**
     * Adds a town under a district given by name, not id. Outputs at positions 3 to 5.
     */
    @Override
    public ArrayList PRC_ME_ADD_TOWN(Connection con, String P_TOWN_NAME, String P_DISTRICT_NAME) {
      ArrayList arr = new ArrayList();
         try{
              String debugString = "IN PARAM PRC_ME_ADD_TOWN NAME/VALUES :\t P_TOWN_NAME: "+ P_TOWN_NAME+", "+ "P_DISTRICT_NAME: "+ P_DISTRICT_NAME;
              b_Logic.log_Varification_Error(debugString
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_TOWN()"
                                             ,"DEBUG");
              cstmt = (CallableStatement) con.prepareCall("{ call PRC_ME_ADD_TOWN(?,?,?,?,?)} ");           
              cstmt.setString(1, P_TOWN_NAME);
              cstmt.setString(2, P_DISTRICT_NAME);
              
              cstmt.registerOutParameter(3, Types.VARCHAR);
              cstmt.registerOutParameter(4, Types.VARCHAR);
              cstmt.registerOutParameter(5, Types.VARCHAR);
              
              cstmt.execute();
              b_Logic.log_Varification_Error("OUT PARAM PRC_ME_ADD_TOWN NAME/VALUES :\t"
                      +"(pCode = " +cstmt.getString(3)
                      +             "PDesc = " +cstmt.getString(4)                        
                      +             "pMsg = " +cstmt.getString(5) 
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_TOWN()"
                                             ,"DEBUG");
              
              arr.add(cstmt.getString(3));
              arr.add(cstmt.getString(4));
              arr.add(cstmt.getString(5));              
              cstmt.close();
       }catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace())
                                          ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_TOWN()"
                                          ,"DEBUG");
        }
       return arr;
    }
    
    
     /**
      * Town lookup with no inputs; returns the open statement plus three output strings.
      */
     @Override
    public ArrayList PRC_ME_GET_TOWN(Connection con) {
        ArrayList arr = new ArrayList();
         try{
              String debugString = "IN PARAM PRC_ME_GET_TOWN NAME/VALUES :\t NO INPUT PARAM";
              b_Logic.log_Varification_Error(debugString
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_TOWN()"
                                             ,"DEBUG");
              cstmt = (CallableStatement) con.prepareCall("{ call PRC_ME_GET_TOWN(?,?,?)} ");           
              
              cstmt.registerOutParameter(1, Types.VARCHAR);
              cstmt.registerOutParameter(2, Types.VARCHAR);
              cstmt.registerOutParameter(3, Types.VARCHAR);
              
              cstmt.execute();
              b_Logic.log_Varification_Error("OUT PARAM PRC_ME_GET_TOWN NAME/VALUES :\t"
                      +"(pCode = " +cstmt.getString(1)
                      +             "PDesc = " +cstmt.getString(2)                        
                      +             "pMsg = " +cstmt.getString(3) 
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_TOWN()"
                                             ,"DEBUG");
              
              // Same layout as the other lookups: the open statement sits at index 0 and the three
              // output strings follow at 1 to 3, and closing the statement falls to the caller.
              arr.add(cstmt);
              arr.add(cstmt.getString(1));
              arr.add(cstmt.getString(2));
              arr.add(cstmt.getString(3));
              
       }catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace())
                                          ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_TOWN()"
                                          ,"DEBUG");
        }
       return arr;
    }
    
    /**
     * Renames a town by id. Outputs at positions 3 to 5.
     */
    @Override
    public ArrayList PRC_MICROEYE_EDIT_TOWN(Connection con, int P_TOWN_ID, String P_TOWN_NAME) {
      ArrayList arr = new ArrayList();
         try{
              String debugString = "IN PARAM PRC_MICROEYE_EDIT_TOWN NAME/VALUES :\t P_TOWN_ID: "+ P_TOWN_ID+", "+ "P_TOWN_NAME: "+ P_TOWN_NAME;
              b_Logic.log_Varification_Error(debugString
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_MICROEYE_EDIT_TOWN()"
                                             ,"DEBUG");
              cstmt = (CallableStatement) con.prepareCall("{ call PRC_MICROEYE_EDIT_TOWN(?,?,?,?,?)} ");           
              cstmt.setInt(1, P_TOWN_ID);
              cstmt.setString(2, P_TOWN_NAME);
              
              cstmt.registerOutParameter(3, Types.VARCHAR);
              cstmt.registerOutParameter(4, Types.VARCHAR);
              cstmt.registerOutParameter(5, Types.VARCHAR);
              
              cstmt.execute();
              b_Logic.log_Varification_Error("OUT PARAM PRC_MICROEYE_EDIT_TOWN NAME/VALUES :\t"
                      +"(pCode = " +cstmt.getString(3)
                      +             "PDesc = " +cstmt.getString(4)                        
                      +             "pMsg = " +cstmt.getString(5) 
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_MICROEYE_EDIT_TOWN()"
                                             ,"DEBUG");
              
              arr.add(cstmt.getString(3));
              arr.add(cstmt.getString(4));
              arr.add(cstmt.getString(5));              
              cstmt.close();
       }catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace())
                                          ,"PMN-DAL.pmn.database.mysql.procedures.PRC_MICROEYE_EDIT_TOWN()"
                                          ,"DEBUG");
        }
       return arr;
    }
    
    /**
     * Deletes a town by id. Outputs at positions 2 to 4.
     */
    @Override
    public ArrayList PRC_ME_DELETE_TOWN(Connection con, int P_TOWN_ID) {
        ArrayList arr = new ArrayList();
         try{
              String debugString = "IN PARAM PRC_ME_DELETE_TOWN NAME/VALUES :\t P_TOWN_ID: "+ P_TOWN_ID;            
              b_Logic.log_Varification_Error(debugString
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_TOWN()"
                                             ,"DEBUG");
              cstmt = (CallableStatement) con.prepareCall("{ call PRC_ME_DELETE_TOWN(?,?,?,?)} ");           
              cstmt.setInt(1, P_TOWN_ID);
              
              cstmt.registerOutParameter(2, Types.VARCHAR);
              cstmt.registerOutParameter(3, Types.VARCHAR);
              cstmt.registerOutParameter(4, Types.VARCHAR);
              
              cstmt.execute();
              b_Logic.log_Varification_Error("OUT PARAM PRC_ME_DELETE_TOWN NAME/VALUES :\t"
                      +"(pCode = " +cstmt.getString(2)
                      +             "PDesc = " +cstmt.getString(3)                        
                      +             "pMsg = " +cstmt.getString(4) 
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_TOWN()"
                                             ,"DEBUG");
              
              arr.add(cstmt.getString(2));
              arr.add(cstmt.getString(3));
              arr.add(cstmt.getString(4));              
              cstmt.close();
       }catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace())
                                          ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_TOWN()"
                                          ,"DEBUG");
        }
       return arr;
    }
    
    
    /**
     * Adds an indicator by name. One input, outputs at positions 2 to 4.
     */
    @Override
    public ArrayList PRC_ME_ADD_INDICATOR(Connection con, String P_INDICATOR_NAME) {
        ArrayList arr = new ArrayList();
        
        try{
          String debugString = "IN PARAM PRC_ME_ADD_INDICATOR NAME/VALUES :\t P_INDICATOR_NAME: "+ P_INDICATOR_NAME;
         b_Logic.log_Varification_Error(debugString
                                        ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_INDICATOR()"
                                        ,"DEBUG");
          // One input followed by three outputs gives four placeholders; the output indices read
          // below follow from that count.
          cstmt = (CallableStatement) con.prepareCall("{ call PRC_ME_ADD_INDICATOR(?,?,?,?)} ");
          cstmt.setString(1, P_INDICATOR_NAME);
          
          cstmt.registerOutParameter(2, Types.VARCHAR);
          cstmt.registerOutParameter(3, Types.VARCHAR);
          cstmt.registerOutParameter(4, Types.VARCHAR);
          cstmt.execute();
         b_Logic.log_Varification_Error("OUT PARAM PRC_ME_ADD_INDICATOR NAME/VALUES :\t"
                 +"(pCode = " +cstmt.getString(2)
                 +             "PDesc = " +cstmt.getString(3)                        
                 +             "pMsg = " +cstmt.getString(4) 
                                        ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_INDICATOR()"
                                        ,"DEBUG");
          arr.add(cstmt.getString(2));
          arr.add(cstmt.getString(3));
          arr.add(cstmt.getString(4));
          cstmt.close();
        }catch (SQLException ex) {
           b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace())
                                         ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_INDICATOR()"
                                         ,"DEBUG");
        }
        return arr; 
    }    
}
