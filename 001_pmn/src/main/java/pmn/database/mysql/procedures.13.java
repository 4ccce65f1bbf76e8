package pmn.database.mysql;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import pmn.dal.access.Procedures;
import pmn.log.b_Logic;

/**
 * Calls MySQL stored procedures through JDBC escape syntax and returns their OUT values in a raw
 * ArrayList. Callers read that list by position. Every method logs its inputs and outputs through
 * b_Logic at DEBUG level, and a SQLException is logged rather than thrown.
 */
public class procedures implements Procedures{
	
	/**
	 * One statement field is shared by every method of this instance. Each call overwrites it, so
	 * a statement handed out earlier can only be reached through the list that carried it.
	 */
	private CallableStatement cstmt ;
	
	/**
	 * Returns [code, desc, msg] from OUT parameters 5 to 7. On SQLException the list may be empty
	 * or partly filled, and its size is the only sign of failure.
	 */
	@Override
	public ArrayList PRC_ME_ADD_OTHER_MARKERS(Connection con
			,String P_ORG_NAME , String P_TYPE
			, String P_LAT , String P_LONG) {
		ArrayList arr = new ArrayList();
  try{
	  String debugString = "IN PARAM PRC_ME_ADD_OTHER_MARKERS NAME/VALUES :\t "
				+ "P_ORG_NAME: "+P_ORG_NAME+", P_TYPE: "+P_TYPE+", P_LAT: "+P_LAT+", P_LONG: "+P_LONG;
      b_Logic.log_Varification_Error(debugString, 
			"PMN-DAL."+"pmn.database.mysql.procedures.PRC_ME_ADD_OTHER_MARKERS()","DEBUG"); 
  // The placeholder count must match the procedure's parameter list: four IN values followed by
  // three OUT values.
  cstmt = con.prepareCall("{ call PRC_ME_ADD_OTHER_MARKERS(?,?,?,?,?,?,?)} ");
  cstmt.setString(1, P_ORG_NAME);
  cstmt.setString(2, P_TYPE);
  cstmt.setString(3, P_LAT);
  cstmt.setString(4, P_LONG);
  // OUT parameters must be registered before execute(), or the driver cannot return them.
  cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);
  cstmt.registerOutParameter(6, java.sql.Types.VARCHAR);
  cstmt.registerOutParameter(7, java.sql.Types.VARCHAR);
  
  
  // Only OUT parameters are read after this call; no result set is consumed.
  cstmt.execute();

	debugString = "OUT PARAM PRC_ME_ADD_OTHER_MARKERS NAME/VALUES :\t"
  		            +"(pCode = "+cstmt.getString(5)+"PDesc = "+cstmt.getString(6)+"pMsg = "+cstmt.getString(7);
    b_Logic.log_Varification_Error(debugString, 
    		"PMN-DAL."+"pmn.database.mysql.procedures.PRC_ME_ADD_OTHER_MARKERS()","DEBUG");

    // Values are read before close(), because a closed statement no longer yields OUT parameters.
    arr.add(cstmt.getString(5));
    arr.add(cstmt.getString(6));
    arr.add(cstmt.getString(7));
    cstmt.close();

    }
    catch(SQLException ex           ){
    	b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace()),
        		"PMN-DAL."+"pmn.database.mysql.procedures.PRC_ME_ADD_OTHER_MARKERS()",
        		"DEBUG");
    }
    	return arr ;
	}
	

	
	
	/**
	 * Returns [statement, code, desc, msg]. Element 0 is the executed CallableStatement and is
	 * left open, so the caller owns it and decides when it is closed.
	 */
	@Override
		public ArrayList PRC_ME_GET_OTHER_MARKERS(Connection con) {

		
		ArrayList arr = new ArrayList();
	    try{    
	    	String debugString = "IN PARAM PRC_ME_GET_OTHER_MARKERS NAME/VALUES :\t "
					+ " NO INPUT PARAM: ";	        
	        b_Logic.log_Varification_Error(debugString, 
				"PMN-DAL."+"pmn.database.mysql.procedures.PRC_ME_GET_OTHER_MARKERS()","DEBUG"); 
	        // This procedure takes no inputs, so all three placeholders are OUT parameters.
	        cstmt = con.prepareCall("{ call PRC_ME_GET_OTHER_MARKERS(?,?,?)} ");
	        cstmt.registerOutParameter(1, java.sql.Types.VARCHAR);
	        cstmt.registerOutParameter(2, java.sql.Types.VARCHAR);
	        cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
		    
		    cstmt.execute();

		    debugString = "OUT PARAM PRC_ME_GET_OTHER_MARKERS NAME/VALUES :\t"
	            		  +"(pCode = "+cstmt.getString(1)+"PDesc = "+cstmt.getString(2)+"pMsg = "+cstmt.getString(3);
			b_Logic.log_Varification_Error(debugString, 
	    		"PMN-DAL."+"pmn.database.mysql.procedures.PRC_ME_GET_OTHER_MARKERS()","DEBUG");   
		    
		    // the open statement is handed back to the caller
		    arr.add(cstmt);
		    arr.add(cstmt.getString(1));
		    arr.add(cstmt.getString(2));
		    arr.add(cstmt.getString(3));

	    }
	    catch(SQLException ex           ){
	    	b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace()),
	        		"PMN-DAL."+"pmn.database.mysql.procedures.PRC_ME_GET_OTHER_MARKERS()",
	        		"DEBUG");
	    }
	    	return arr ;
		}


	
	/**
	 * Uses the same layout as PRC_ME_GET_OTHER_MARKERS: [statement, code, desc, msg], with the
	 * statement left open for the caller. provinceName is the only IN parameter.
	 */
	@Override
	public ArrayList PRC_MW_GET_POTENTIAL_PROVINCE(Connection con,String provinceName) {

	
	ArrayList arr = new ArrayList();
    try{
    	
    	String debugString = "IN PARAM PRC_MW_GET_POTENTIAL_PROVINCE NAME/VALUES :\t "
				+ "provinceName: "+provinceName;
          b_Logic.log_Varification_Error(debugString, 
			"PMN-DAL."+"pmn.database.mysql.procedures.PRC_MW_GET_POTENTIAL_PROVINCE()","DEBUG");  
    cstmt = con.prepareCall("{ call PRC_MW_GET_POTENTIAL_PROVINCE(?,?,?,?)} ");

    cstmt.setString(1, provinceName);
    cstmt.registerOutParameter(2, java.sql.Types.VARCHAR);
    cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
    cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);

    
	    
	    cstmt.execute();

  	    debugString = "OUT PARAM PRC_MW_GET_POTENTIAL_PROVINCE NAME/VALUES :\t"
		            +"(pCode = "+cstmt.getString(2)+"PDesc = "+cstmt.getString(3)+"pMsg = "+cstmt.getString(4);
	      b_Logic.log_Varification_Error(debugString, 
    		"PMN-DAL."+"pmn.database.mysql.procedures.PRC_MW_GET_POTENTIAL_PROVINCE()","DEBUG");   
	    
	    arr.add(cstmt);
	    arr.add(cstmt.getString(2));
	    arr.add(cstmt.getString(3));
	    arr.add(cstmt.getString(4));
    }
    catch(SQLException ex           ){
    	b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace()),
        		"PMN-DAL."+"pmn.database.mysql.procedures.PRC_MW_GET_POTENTIAL_PROVINCE()",
        		"DEBUG");
    }
    	return arr ;
	}
	

/**
 * Eight IN values map to placeholders 1 to 8 and OUT values to 9 to 19. The resulting list is
 * [code, desc, msg] from 17 to 19, followed by eight values from 9 to 16.
 */
@Override
	public ArrayList RPT_CHART_OF_PROVISION_LM(Connection con
			,String PYEAR_FIRST , String PYEAR_SEC
			, String PQUARTER_FIRST , String PQUARTER_SEC
			,String PINDICATOR_NAME , String PINDICATOR1
			, String PINDICATOR2 , String PINDICATOR3
			 ) {
		
		ArrayList arr = new ArrayList();
	    try{
	    	String debugString = "IN PARAM RPT_CHART_OF_PROVISION_LM NAME/VALUES :\t "
					+ "  PYEAR_FIRST: "+PYEAR_FIRST+" PYEAR_SEC: "+PYEAR_SEC+" PQUARTER_FIRST: "+PQUARTER_FIRST
					+ " PQUARTER_SEC: "+PQUARTER_SEC
					+ " PINDICATOR_NAME: "+PINDICATOR_NAME+" PINDICATOR1: "+PINDICATOR1+" PINDICATOR2: "+PINDICATOR2
					+ " PINDICATOR3: "+PINDICATOR3;
	          b_Logic.log_Varification_Error(debugString, 
				"PMN-DAL."+"pmn.database.mysql.procedures.RPT_CHART_OF_PROVISION_LM()","DEBUG");     
	        cstmt = con.prepareCall("{ "
	        		+ "call RPT_CHART_OF_PROVISION_LM(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)} ");
	        
	        cstmt.setString(1, PYEAR_FIRST);
	        cstmt.setString(2, PYEAR_SEC);
	        cstmt.setString(3, PQUARTER_FIRST);
	        cstmt.setString(4, PQUARTER_SEC);
	        cstmt.setString(5, PINDICATOR_NAME);
	        cstmt.setString(6, PINDICATOR1);
	        cstmt.setString(7, PINDICATOR2);
	        cstmt.setString(8, PINDICATOR3);
	        cstmt.registerOutParameter(9, java.sql.Types.VARCHAR);
	        cstmt.registerOutParameter(10, java.sql.Types.VARCHAR);
	        cstmt.registerOutParameter(11, java.sql.Types.VARCHAR);
	        cstmt.registerOutParameter(12, java.sql.Types.VARCHAR);
	        cstmt.registerOutParameter(13, java.sql.Types.VARCHAR);
	        cstmt.registerOutParameter(14, java.sql.Types.VARCHAR);
	        cstmt.registerOutParameter(15, java.sql.Types.VARCHAR);
	        cstmt.registerOutParameter(16, java.sql.Types.VARCHAR);
	        cstmt.registerOutParameter(17, java.sql.Types.VARCHAR);        
	        cstmt.registerOutParameter(18, java.sql.Types.VARCHAR);
	        cstmt.registerOutParameter(19, java.sql.Types.VARCHAR);
        
	        cstmt.execute();

    	    debugString = "OUT PARAM RPT_CHART_OF_PROVISION_LM NAME/VALUES :\t"
    		            +"(pCode = "+cstmt.getString(17)+"PDesc = "+cstmt.getString(18)+"pMsg = "+cstmt.getString(19);
    	    b_Logic.log_Varification_Error(debugString, 
		    		"PMN-DAL."+"pmn.database.mysql.procedures.RPT_CHART_OF_PROVISION_LM()","DEBUG");   

	        arr.add(cstmt.getString(17));
	        arr.add(cstmt.getString(18));
	        arr.add(cstmt.getString(19));
	        
	        // The order here is 9, 10, 12, 11, 14, 13, 16, 15: after the first pair, each pair is
	        // added in reverse. Callers read by position, so changing this order shifts every
	        // chart value.
	        arr.add(cstmt.getString(9));
	        arr.add(cstmt.getString(10));
	        arr.add(cstmt.getString(12));
	        arr.add(cstmt.getString(11));

	        arr.add(cstmt.getString(14));
	        arr.add(cstmt.getString(13));
	        arr.add(cstmt.getString(16));
	        arr.add(cstmt.getString(15));

	    }
	    catch(SQLException ex           ){
	    	b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace()),
	        		"PMN-DAL."+"pmn.database.mysql.procedures.RPT_CHART_OF_PROVISION_LM()",
	        		"DEBUG");
	    }
	    	return arr ;
		}
	
	/**
	 * Returns [statement, code, desc, msg] with the statement still open. The caller owns it, and
	 * this class never closes it.
	 */
	@Override
	public ArrayList PRC_MICROWATCH_MASTER_SHEET(Connection con, String year, String quarter) {

		
		ArrayList arr = new ArrayList();
	    try{
	    	String debugString = "IN PARAM PRC_MICROWATCH_MASTER_SHEET NAME/VALUES :\t "
					+ "year: "+year+"quarter: "+quarter;
	          b_Logic.log_Varification_Error(debugString, 
				"PMN-DAL."+"pmn.database.mysql.procedures.PRC_MICROWATCH_MASTER_SHEET()","DEBUG");      
	      cstmt = con.prepareCall("{ call "
	    		+ "PRC_MICROWATCH_MASTER_SHEET(?,?,?,?,?)} ");
	      cstmt.setString(1, year);
	      cstmt.setString(2, quarter);	      
	      cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
	      cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
	      cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);
	      
	      cstmt.execute(); 

	      
	      debugString = "OUT PARAM PRC_MICROWATCH_MASTER_SHEET NAME/VALUES :\t"
  		            +"(pCode = "+cstmt.getString(3)+"PDesc = "+cstmt.getString(4)+"pMsg = "+cstmt.getString(5);
	      b_Logic.log_Varification_Error(debugString, 
    		"PMN-DAL."+"pmn.database.mysql.procedures.PRC_MICROWATCH_MASTER_SHEET()","DEBUG");   

		    
		    arr.add(cstmt);
		    arr.add(cstmt.getString(3));
		    arr.add(cstmt.getString(4));
		    arr.add(cstmt.getString(5));
	    }
	    catch(SQLException ex           ){
	    	b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace()),
	        		"PMN-DAL."+"pmn.database.mysql.procedures.PRC_MICROWATCH_MASTER_SHEET()",
	        		"DEBUG");
	    }
	    	return arr ;
		}
		
	
	
	/**
	 * Returns [file count, code, desc, msg], all as strings from OUT parameters 3 to 6. The count
	 * is not parsed here.
	 */
	@Override
	public ArrayList RPT_NUMBER_OF_UPLOADED_FILES(Connection con, String year, String quarter) {

		
		ArrayList arr = new ArrayList();
	    try{
	    	String debugString = "IN PARAM RPT_NUMBER_OF_UPLOADED_FILES NAME/VALUES :\t "
					+ "year: "+year+"quarter: "+quarter;
	          b_Logic.log_Varification_Error(debugString, 
				"PMN-DAL."+"pmn.database.mysql.procedures.RPT_NUMBER_OF_UPLOADED_FILES()","DEBUG");     
	      cstmt = con.prepareCall("{ call "
	    		+ "RPT_NUMBER_OF_UPLOADED_FILES(?,?,?,?,?,?)} ");
	      cstmt.setString(1, year);
	      cstmt.setString(2, quarter);	      
	      cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
	      cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
	      cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);
	      cstmt.registerOutParameter(6, java.sql.Types.VARCHAR);
	      
	      cstmt.execute(); 

	      
	      debugString = "OUT PARAM RPT_NUMBER_OF_UPLOADED_FILES NAME/VALUES :\t"
			            +"(PNUMBER_OF_FILES = "+cstmt.getString(3)
			            +"pCode = "+cstmt.getString(4)
			            +"PDesc = "+cstmt.getString(5)+"pMsg = "+cstmt.getString(6);
			b_Logic.log_Varification_Error(debugString, 
					"PMN-DAL."+"pmn.database.mysql.procedures.RPT_NUMBER_OF_UPLOADED_FILES()","DEBUG");   


        arr.add(cstmt.getString(3));
        arr.add(cstmt.getString(4));
        arr.add(cstmt.getString(5));
        arr.add(cstmt.getString(6));
        
	    cstmt.close();

	    }
	    catch(SQLException ex           ){
	    	b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace()),
	        		"PMN-DAL."+"pmn.database.mysql.procedures.RPT_NUMBER_OF_UPLOADED_FILES()",
	        		"DEBUG");
	    }
	    	return arr ;
		}	
	
	

	
	
	
	/**
	 * Returns seven strings: the MFB count (out 4) first, then the MFI count (out 3), then RSP,
	 * OTHER, code, desc and msg in parameter order.
	 */
	@Override
	public  ArrayList RPT_NUMBER_OF_UPLOADED_FILES_PEER_GROUP(Connection con, String year, String quarter) {

		ArrayList arr = new ArrayList();
	    try{
	    	String debugString = "IN PARAM RPT_NUMBER_OF_UPLOADED_FILES_PEER_GROUP NAME/VALUES :\t "
					+ "year: "+year+"quarter: "+quarter;
	          b_Logic.log_Varification_Error(debugString, 
				"PMN-DAL."+"pmn.database.mysql.procedures.RPT_NUMBER_OF_UPLOADED_FILES_PEER_GROUP()","DEBUG");           
	      cstmt = con.prepareCall("{ call "
	    		+ "RPT_NUMBER_OF_UPLOADED_FILES_PEER_GROUP(?,?,?,?,?,?,?,?,?)} ");
	      cstmt.setString(1, year);
	      cstmt.setString(2, quarter);	      
	      cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
	      cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
	      cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);
	      cstmt.registerOutParameter(6, java.sql.Types.VARCHAR);
	      cstmt.registerOutParameter(7, java.sql.Types.VARCHAR);
	      cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);
	      cstmt.registerOutParameter(9, java.sql.Types.VARCHAR);

	      cstmt.execute(); 


	      debugString = "OUT PARAM RPT_NUMBER_OF_UPLOADED_FILES_PEER_GROUP NAME/VALUES :\t"
		            +"(PNUMBER_OF_FILES_MFI = "+cstmt.getString(3)
		            +"PNUMBER_OF_FILES_MFB = "+cstmt.getString(4)
		            +"PNUMBER_OF_FILES_RSP = "+cstmt.getString(5)
		            +"PNUMBER_OF_FILES_OTHER = "+cstmt.getString(6)
		            +"pCode = "+cstmt.getString(7)
		            +"PDesc = "+cstmt.getString(8)+"pMsg = "+cstmt.getString(9);
	      b_Logic.log_Varification_Error(debugString, 
    		"PMN-DAL."+"pmn.database.mysql.procedures.RPT_NUMBER_OF_UPLOADED_FILES_PEER_GROUP()","DEBUG");   

        

        // Out 4 is added before out 3, the reverse of the logged order, and callers index this
        // list by position.
        arr.add(cstmt.getString(4));
        arr.add(cstmt.getString(3));
        
        arr.add(cstmt.getString(5));
        arr.add(cstmt.getString(6));
        arr.add(cstmt.getString(7));
        arr.add(cstmt.getString(8));
        arr.add(cstmt.getString(9));
        cstmt.close();

	    }
	    catch(SQLException ex           ){
	    	b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace()),
	        		"PMN-DAL."+"pmn.database.mysql.procedures.RPT_NUMBER_OF_UPLOADED_FILES_PEER_GROUP()",
	        		"DEBUG");
	    }
	    	return arr ;
		}	
	
	
	/**
	 * Returns [code, desc, msg, Q1 total, Q2 total, Q2 value1, Q1 value1, Q2 value2, Q1 value2].
	 * The strings come first, then Double values boxed from the OUT parameters.
	 */
	@Override
	public ArrayList RPT_CHART_OF_PROVISION_CHART_22(Connection con, String PYEAR_FIRST, String PYEAR_SEC
			, String PQUARTER_FIRST, String PQUARTER_SEC) {
		double Q1_TOTAL = 0;
		double Q2_TOTAL = 0;
		double Q1_VALUE1 = 0;
		double Q2_VALUE1 = 0;
		double Q1_VALUE2 = 0;
		double Q2_VALUE2 = 0;

		ArrayList arr = new ArrayList();
	    try{
	    	String debugString = "IN PARAM RPT_CHART_OF_PROVISION NAME/VALUES :\t "
					+ "PYEAR_FIRST = "+PYEAR_FIRST+
					", PYEAR_SEC = "+PYEAR_SEC+
					", PQUARTER_FIRST = "+PQUARTER_FIRST+
					", PQUARTER_SEC = "+PQUARTER_SEC;
	          b_Logic.log_Varification_Error(debugString, 
				"PMN-DAL."+"pmn.database.mysql.procedures.RPT_CHART_OF_PROVISION_CHART_22()","DEBUG");    
	        cstmt = con.prepareCall("{ "
	        		+ "call RPT_CHART_OF_PROVISION_CHART_22(?,?,?,"
	        		+ "?,?,?,?,?,"
	        		+ "?,?,?,?,?)} ");
	        
	        cstmt.setString(1, PYEAR_FIRST);
	        cstmt.setString(2, PYEAR_SEC);
	        cstmt.setString(3, PQUARTER_FIRST);
	        cstmt.setString(4, PQUARTER_SEC);
	        
	        // Parameters 5 to 10 are registered as DOUBLE so getDouble can read them. A SQL NULL
	        // comes back as 0.0, which looks the same as a real zero.
	        cstmt.registerOutParameter(5, java.sql.Types.DOUBLE);
	        cstmt.registerOutParameter(6, java.sql.Types.DOUBLE);
	        cstmt.registerOutParameter(7, java.sql.Types.DOUBLE);        
	        cstmt.registerOutParameter(8, java.sql.Types.DOUBLE); 
	        cstmt.registerOutParameter(9, java.sql.Types.DOUBLE);
	        cstmt.registerOutParameter(10, java.sql.Types.DOUBLE);
	        
	        cstmt.registerOutParameter(11, java.sql.Types.VARCHAR);
	        cstmt.registerOutParameter(12, java.sql.Types.VARCHAR);
	        cstmt.registerOutParameter(13, java.sql.Types.VARCHAR);
	        
	        cstmt.execute();
	        
    	    debugString = "OUT PARAM RPT_CHART_OF_PROVISION_CHART_22 NAME/VALUES :\t"
    		            +"(pCode = "+cstmt.getString(11)+"PDesc = "+cstmt.getString(12)+"pMsg = "+cstmt.getString(13);
    	    b_Logic.log_Varification_Error(debugString, 
		    		"PMN-DAL."+"pmn.database.mysql.procedures.RPT_CHART_OF_PROVISION_CHART_22()","DEBUG");               
	        
	        // Each double is read once into a local, so every list entry below reuses the same
	        // read value.
	        Q1_TOTAL = cstmt.getDouble(5);
	        Q2_TOTAL = cstmt.getDouble(6);
	        Q1_VALUE1 = cstmt.getDouble(7);
	        Q2_VALUE1 = cstmt.getDouble(8);
	        Q1_VALUE2 = cstmt.getDouble(9);
	        Q2_VALUE2 = cstmt.getDouble(10);
	        
	        
	        arr.add(cstmt.getString(11));
	        arr.add(cstmt.getString(12));
	        arr.add(cstmt.getString(13));
	        
	        arr.add(Q1_TOTAL);
	        arr.add(Q2_TOTAL);
	        
		    // Within each value pair the second quarter is added before the first, unlike the
		    // totals just above. For example, index 5 holds out 8 and index 6 holds out 7.
		    arr.add(Q2_VALUE1);
		    arr.add(Q1_VALUE1);

		    arr.add(Q2_VALUE2);
		    arr.add(Q1_VALUE2);
    
	        
	    cstmt.close();

	    }
	    catch(SQLException ex           ){
	    	b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace()),
	        		"PMN-DAL."+"pmn.database.mysql.procedures.RPT_CHART_OF_PROVISION_CHART_22()",
	        		"DEBUG");
	    }
	    	return arr ;
		}	
	
	
}
