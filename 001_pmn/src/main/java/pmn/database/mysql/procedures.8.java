package pmn.database.mysql;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import pmn.dal.access.Procedures;
import pmn.log.b_Logic;

/**
 * One wrapper per stored procedure. Each method logs its IN values, calls the procedure, logs the
 * status OUT values and returns them in a list. SQLException never propagates. It is logged and
 * the list built so far is returned, so callers must check the list size before reading by index.
 */
public class procedures implements Procedures
{
    /**
     * Every method shares this field, so one instance must not run two calls at the same time. A
     * second call replaces the reference while the first may still be reading its OUT values.
     */
    private CallableStatement cstmt;

    /**
     * Returns [pCode, PDesc, pMsg] from OUT positions 3 to 5. The list is empty if prepare or
     * execute throws.
     */
    @Override
    public  ArrayList PRC_PMR_FILE_DETAILS_DEL(Connection con,String fileName,String deletedBy)
    {
        ArrayList arr = new ArrayList();
        String debugString;
        try
        {
            debugString = "IN PARAM PRC_PMR_FILE_DETAILS_DEL NAME/VALUES :\t"
                    + " fileName = " + fileName +  ", deletedBy = " + deletedBy;

            b_Logic.log_Varification_Error(  debugString,
                    "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_FILE_DETAILS_DEL()","DEBUG" );
            // The placeholder count and order must match the procedure's parameters exactly: two
            // IN, then three OUT.
            cstmt = con.prepareCall("{ call PRC_PMR_FILE_DETAILS_DEL(?,?,?,?,?)} ");
                          
		 // Set IN parameters
                 cstmt.setString(1,fileName);
		 cstmt.setString(2,deletedBy);

		// Register OUT parameters
		cstmt.registerOutParameter(3,Types.VARCHAR);
                cstmt.registerOutParameter(4,Types.VARCHAR);
                cstmt.registerOutParameter(5,Types.VARCHAR);

		// OUT parameters have to be registered before execute, and their values can only be read
		// after it.
		cstmt.execute();

                b_Logic.log_Varification_Error(  "OUT PARAM PRC_PMR_FILE_DETAILS_DEL NAME/VALUES :"
                                    + "\t(pCode = " + cstmt.getString(3) + "PDesc = " + cstmt.getString(4) + "pMsg = " + cstmt.getString(5),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_FILE_DETAILS_DEL()","DEBUG" );

                // The order of these adds is the index contract for callers: 0 code, 1
                // description, 2 message.
                arr.add(cstmt.getString(3));
		arr.add(cstmt.getString(4));
            	arr.add(cstmt.getString(5));

		cstmt.close();
            }
            catch (SQLException ex)
            {
			b_Logic.log_Varification_Error(  ex.toString()
                                    + b_Logic.getStack(ex.getStackTrace()),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_FILE_DETAILS_DEL()","DEBUG" );
			
            }		
        return arr;
    }

    /**
     * Returns [statement, pCode, PDesc, pMsg]. Element 0 is the executed CallableStatement, left
     * open, so the caller owns it and must close it when done.
     */
    @Override
    public  ArrayList PRC_GET_PMR_SUB_CATEGORIES(Connection con)
    {
        ArrayList arr = new ArrayList();
        String debugString;
        try
        {
            debugString = "IN PARAM PRC_GET_PMR_SUB_CATEGORIES NAME/VALUES :\t NO INPUT PARAM";

            b_Logic.log_Varification_Error(  debugString,
                    "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_SUB_CATEGORIES()","DEBUG" );
            cstmt = con.prepareCall("{ call PRC_GET_PMR_SUB_CATEGORIES(?,?,?)} ");

		// Register OUT parameters
		cstmt.registerOutParameter(1,Types.VARCHAR);
                cstmt.registerOutParameter(2,Types.VARCHAR);
                cstmt.registerOutParameter(3,Types.VARCHAR);

		cstmt.execute();

                b_Logic.log_Varification_Error(  "OUT PARAM PRC_GET_PMR_SUB_CATEGORIES NAME/VALUES :"
                                    + "\t(pCode = " + cstmt.getString(1) + "PDesc = " + cstmt.getString(2) + "pMsg = " + cstmt.getString(3),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_SUB_CATEGORIES()","DEBUG" );

                // The statement is added before the strings and is not closed here. Closing it
                // would also close any result set the caller later takes from it. If a getString
                // below throws, the list holds only this statement.
                arr.add(cstmt);
		arr.add(cstmt.getString(1));
            	arr.add(cstmt.getString(2));
                arr.add(cstmt.getString(3));
             
            }
            catch (SQLException ex)
            {
			// On failure the caller gets an empty list, or one holding only the statement, instead
			// of four elements.
			b_Logic.log_Varification_Error(  ex.toString()
                                    + b_Logic.getStack(ex.getStackTrace()),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_SUB_CATEGORIES()","DEBUG" );
			
            }		
        return arr;
    }

    /**
     * Same shape as PRC_GET_PMR_SUB_CATEGORIES: element 0 is the open statement and indexes 1 to 3
     * are the status strings.
     */
    @Override
    public  ArrayList PRC_GET_PMR_SUB_CATEGORY_TYPE(Connection con)
    {
        ArrayList arr = new ArrayList();
        String debugString;
        try
        {
            debugString = "IN PARAM PRC_GET_PMR_SUB_CATEGORY_TYPE NAME/VALUES :\t NO INPUT PARAM";

            b_Logic.log_Varification_Error(  debugString,
                    "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_SUB_CATEGORY_TYPE()","DEBUG" );
            cstmt = con.prepareCall("{ call PRC_GET_PMR_SUB_CATEGORY_TYPE(?,?,?)} ");

		// Register OUT parameters
		cstmt.registerOutParameter(1,Types.VARCHAR);
                cstmt.registerOutParameter(2,Types.VARCHAR);
                cstmt.registerOutParameter(3,Types.VARCHAR);

		cstmt.execute();

                b_Logic.log_Varification_Error(  "OUT PARAM PRC_GET_PMR_SUB_CATEGORY_TYPE NAME/VALUES :"
                                    + "\t(pCode = " + cstmt.getString(1) + "PDesc = " + cstmt.getString(2) + "pMsg = " + cstmt.getString(3),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_SUB_CATEGORY_TYPE()","DEBUG" );

                arr.add(cstmt);
		arr.add(cstmt.getString(1));
            	arr.add(cstmt.getString(2));
                arr.add(cstmt.getString(3));
             
            }
            catch (SQLException ex)
            {
			b_Logic.log_Varification_Error(  ex.toString()
                                    + b_Logic.getStack(ex.getStackTrace()),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_SUB_CATEGORY_TYPE()","DEBUG" );
			
            }		
        return arr;
    }

    /**
     * All six values, Value and Year included, are bound as strings, and the procedure does any
     * conversion. A null argument is sent as SQL NULL.
     */
    @Override
    public ArrayList Prc_Data_Upload_DCT(Connection con,String Category,String Sub_Category,String Sub_Category_Type,String Organization,String Value,String Year)
    {
        ArrayList arr = new ArrayList();
        String debugString;
        try
        {
            debugString = "IN PARAM Prc_Data_Upload_DCT NAME/VALUES :\t Category = "+ Category +", Sub_Category = "+ Sub_Category
                    +", Sub_Category_Type = "+ Sub_Category_Type +", Organization = "+ Organization +", Value = "+ Value +", Year = "+ Year;

            b_Logic.log_Varification_Error(  debugString,
                    "PMN-DAL.pmn.database.mysql.procedures.Prc_Data_Upload_DCT()","DEBUG" );
            // Nine placeholders: six IN at positions 1 to 6, then three OUT at 7 to 9.
            cstmt = con.prepareCall("{ call Prc_Data_Upload_DCT(?,?,?,?,?,?,?,?,?)} ");
                          
                        // Set IN parameters
                    
                        cstmt.setString(1,Category);
                        cstmt.setString(2,Sub_Category);
                        cstmt.setString(3,Sub_Category_Type);
                        cstmt.setString(4,Organization);
                        cstmt.setString(5,Value);
                        cstmt.setString(6,Year);

		 // Register OUT parameters
		cstmt.registerOutParameter(7,Types.VARCHAR);
                cstmt.registerOutParameter(8,Types.VARCHAR);
                cstmt.registerOutParameter(9,Types.VARCHAR);

		cstmt.execute();

                b_Logic.log_Varification_Error(  "OUT PARAM Prc_Data_Upload_DCT NAME/VALUES :"
                                    + "\t(pCode = " + cstmt.getString(7) + "PDesc = " + cstmt.getString(8) + "pMsg = " + cstmt.getString(9),
                "PMN-DAL.pmn.database.mysql.procedures.Prc_Data_Upload_DCT()","DEBUG" );

                // Returns [pCode, PDesc, pMsg] taken from positions 7 to 9.
                arr.add(cstmt.getString(7));
		arr.add(cstmt.getString(8));
            	arr.add(cstmt.getString(9));

		cstmt.close();
            }
            catch (SQLException ex)
            {
			b_Logic.log_Varification_Error(  ex.toString()
                                    + b_Logic.getStack(ex.getStackTrace()),
                "PMN-DAL.pmn.database.mysql.procedures.Prc_Data_Upload_DCT()","DEBUG" );
			
            }
		
        return arr;
    }

    /**
     * Always returns an empty list. The OUT status is only written to the log, so callers cannot
     * tell success from failure by the return value.
     */
    @Override
    public ArrayList Prc_Data_Transfer(Connection con,int fileID)
    {
        ArrayList arr = new ArrayList();

        String debugString;
        try
        {
            debugString = "IN PARAM Prc_Data_Transfer NAME/VALUES :\t fileID = "+ fileID;

            b_Logic.log_Varification_Error(  debugString,
                    "PMN-DAL.pmn.database.mysql.procedures.Prc_Data_Transfer()","DEBUG" );
            // One IN value at position 1 and three OUT values at 2 to 4.
            cstmt = con.prepareCall("{ call Prc_Data_Transfer(?,?,?,?)} ");
                          
                        // Set IN parameters
                    
                        cstmt.setInt(1,fileID);

		 // Register OUT parameters
		cstmt.registerOutParameter(2,Types.VARCHAR);
                cstmt.registerOutParameter(3,Types.VARCHAR);
                cstmt.registerOutParameter(4,Types.VARCHAR);

		cstmt.execute();

                b_Logic.log_Varification_Error(  "OUT PARAM Prc_Data_Transfer NAME/VALUES :"
                                    + "\t(pCode = " + cstmt.getString(2) + "PDesc = " + cstmt.getString(3) + "pMsg = " + cstmt.getString(4),
                "PMN-DAL.pmn.database.mysql.procedures.Prc_Data_Transfer()","DEBUG" );

 		cstmt.close();

            }
            catch (SQLException ex)
            {
			b_Logic.log_Varification_Error(  ex.toString()
                                    + b_Logic.getStack(ex.getStackTrace()),
                "PMN-DAL.pmn.database.mysql.procedures.Prc_Data_Transfer()","DEBUG" );
			
            }		

        return arr;
    }

    /**
     * Same shape as PRC_GET_PMR_SUB_CATEGORIES: the open statement is at index 0 and the caller
     * must close it.
     */
    @Override
    public  ArrayList PRC_GET_INDICATORS(Connection con)
    {
        ArrayList arr = new ArrayList();
        String debugString;

        try
        {
            debugString = "IN PARAM PRC_GET_INDICATORS NAME/VALUES :\t NO INPUT PARAM";

            b_Logic.log_Varification_Error(  debugString,
                    "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_INDICATORS()","DEBUG" );
            cstmt = con.prepareCall("{ call PRC_GET_INDICATORS(?,?,?)} ");

		// Register OUT parameters
		cstmt.registerOutParameter(1,Types.VARCHAR);
                cstmt.registerOutParameter(2,Types.VARCHAR);
                cstmt.registerOutParameter(3,Types.VARCHAR);

		cstmt.execute();

                b_Logic.log_Varification_Error(  "OUT PARAM PRC_GET_INDICATORS NAME/VALUES :"
                                    + "\t(pCode = " + cstmt.getString(1) + "PDesc = " + cstmt.getString(2) + "pMsg = " + cstmt.getString(3),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_INDICATORS()","DEBUG" );

                arr.add(cstmt);
		arr.add(cstmt.getString(1));
            	arr.add(cstmt.getString(2));
                arr.add(cstmt.getString(3));

               
            }
            catch (SQLException ex)
            {
			b_Logic.log_Varification_Error(  ex.toString()
                                    + b_Logic.getStack(ex.getStackTrace()),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_INDICATORS()","DEBUG" );
			
            }		

        return arr;
    }

    /**
     * Returns [statement, pCode, PDesc, pMsg]. The year is the only IN value and is passed as a
     * string at position 1.
     */
    @Override
    public ArrayList PRC_GET_ORGS_PMR_FILE(Connection con,String year)
    {
        ArrayList arr = new ArrayList();
        String debugString;

        try
        {
            debugString = "IN PARAM PRC_GET_ORGS_PMR_FILE NAME/VALUES :\t YEAR: "+year;

            b_Logic.log_Varification_Error(  debugString,
                    "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_ORGS_PMR_FILE()","DEBUG" );
            // Four placeholders: year at 1 and OUT values at 2 to 4, so the status strings start
            // one position later than in the procedures that take no input.
            cstmt = con.prepareCall("{ call PRC_GET_ORGS_PMR_FILE(?,?,?,?)} ");
                          
		 // Set IN parameters
                cstmt.setString(1, year);

		// Register OUT parameters
		cstmt.registerOutParameter(2,Types.VARCHAR);
                cstmt.registerOutParameter(3,Types.VARCHAR);
                cstmt.registerOutParameter(4,Types.VARCHAR);

		cstmt.execute();

                b_Logic.log_Varification_Error(  "OUT PARAM PRC_GET_ORGS_PMR_FILE NAME/VALUES :"
                                    + "\t(pCode = " + cstmt.getString(2) + "PDesc = " + cstmt.getString(3) + "pMsg = " + cstmt.getString(4),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_ORGS_PMR_FILE()","DEBUG" );

                // The statement stays open for the caller, as in PRC_GET_PMR_SUB_CATEGORIES.
                arr.add(cstmt);
		arr.add(cstmt.getString(2));
            	arr.add(cstmt.getString(3));
                arr.add(cstmt.getString(4));

               
            }
            catch (SQLException ex)
            {
			b_Logic.log_Varification_Error(  ex.toString()
                                    + b_Logic.getStack(ex.getStackTrace()),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_ORGS_PMR_FILE()","DEBUG" );
			
            }		

        return arr;
    }

    /**
     * Four IN and four OUT values. All four OUT strings are returned at indexes 0 to 3 and the
     * statement is closed.
     */
    @Override
    public ArrayList PRC_GET_PMR_EXPORT_VALUE(Connection con,String year,String Category,String Indicator, String Organization)
    {
        ArrayList arr = new ArrayList();
        String debugString;
        try
        {
            debugString = "IN PARAM PRC_GET_PMR_EXPORT_VALUE NAME/VALUES :\t YEAR: "+ year
                    +", Category: "+Category+", Indicator: "+ Indicator + ", Organization: "+ Organization;

            b_Logic.log_Varification_Error(  debugString,
                    "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_EXPORT_VALUE()","DEBUG" );
            cstmt = con.prepareCall("{ call PRC_GET_PMR_EXPORT_VALUE(?,?,?,?,?,?,?,?)} ");
                          
		 // Set IN parameters
                 cstmt.setString(1, year);
                 cstmt.setString(2, Category);
                 cstmt.setString(3, Indicator);
                 cstmt.setString(4, Organization);

		 // Register OUT parameters
		cstmt.registerOutParameter(5,Types.VARCHAR);
                cstmt.registerOutParameter(6,Types.VARCHAR);
                cstmt.registerOutParameter(7,Types.VARCHAR);
                cstmt.registerOutParameter(8,Types.VARCHAR);

		cstmt.execute();

                // This log line shows only OUT positions 6 to 8. The value at position 5 appears
                // in the returned list but not in the log.
                b_Logic.log_Varification_Error(  "OUT PARAM PRC_GET_PMR_EXPORT_VALUE NAME/VALUES :" +
                                    "\t(pCode = " + cstmt.getString(6) + "PDesc = " + cstmt.getString(7) +
                                    "pMsg = " + cstmt.getString(8),"PMN-DAL.pmn.database.mysql.procedures."
                                    + "PRC_GET_PMR_EXPORT_VALUE()","DEBUG" );

                
               
                // Index 0 holds OUT position 5, so the status code is at index 1 here. In the
                // three-value methods it is at index 0.
                arr.add(cstmt.getString(5));
		arr.add(cstmt.getString(6));
            	arr.add(cstmt.getString(7));
                arr.add(cstmt.getString(8));

		cstmt.close();
            }
            catch (SQLException ex)
            {
			b_Logic.log_Varification_Error(  ex.toString()
                                    + b_Logic.getStack(ex.getStackTrace()),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_EXPORT_VALUE()","DEBUG" );
			
            }
		
        return arr;
    }

    /**
     * Returns [statement, pCode, PDesc, pMsg], and the caller must close the statement.
     */
    @Override
    public ArrayList PRC_GET_EXCEL_TOTAL(Connection con,String Category,String peerGroup, String year)
    {
        ArrayList arr = new ArrayList();
        String debugString;

        try
        {
            debugString = "IN PARAM PRC_GET_EXCEL_TOTAL NAME/VALUES :\t YEAR: "+ year+", Category: "
                    +Category+", peerGroup: "+ peerGroup;

            b_Logic.log_Varification_Error(  debugString,
                    "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_EXCEL_TOTAL()","DEBUG" );
            cstmt = con.prepareCall("{ call PRC_GET_EXCEL_TOTAL(?,?,?,?,?,?)} ");

                // Set IN parameters
                 cstmt.setString(1, Category);
                 cstmt.setString(2, peerGroup);
                 cstmt.setString(3, year);

		// Register OUT parameters
		cstmt.registerOutParameter(4,Types.VARCHAR);
                cstmt.registerOutParameter(5,Types.VARCHAR);
                cstmt.registerOutParameter(6,Types.VARCHAR);

		cstmt.execute();

                b_Logic.log_Varification_Error(  "OUT PARAM PRC_GET_EXCEL_TOTAL NAME/VALUES :"
                                    + "\t(pCode = " + cstmt.getString(4) + "PDesc = " + cstmt.getString(5) + "pMsg = " + cstmt.getString(6),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_EXCEL_TOTAL()","DEBUG" );

                // Left open for the caller, like the other methods that return the statement at
                // index 0.
                arr.add(cstmt);
		arr.add(cstmt.getString(4));
            	arr.add(cstmt.getString(5));
                arr.add(cstmt.getString(6));

            }
            catch (SQLException ex)
            {
			b_Logic.log_Varification_Error(  ex.toString()
                                    + b_Logic.getStack(ex.getStackTrace()),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_EXCEL_TOTAL()","DEBUG" );
			
            }		

        return arr;
    }

    /**
     * Five IN values at positions 1 to 5 and three OUT values at 6 to 8. Returns [pCode, PDesc,
     * pMsg].
     */
    @Override
    public ArrayList PRC_PMR_DCT_INSERT(Connection con,String year,String Indicator, String Category, String Organization, String Value)
    {
        ArrayList arr = new ArrayList();
        String debugString;

        try
        {
            debugString = "IN PARAM PRC_PMR_DCT_INSERT NAME/VALUES :\t YEAR: "+ year
                    +", Category: "+Category+", Indicator: "+ Indicator
                    + ", Organization: "+ Organization + ", Value: "+ Value;

            b_Logic.log_Varification_Error(  debugString,
                    "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_DCT_INSERT()","DEBUG" );
            cstmt = con.prepareCall("{ call PRC_PMR_DCT_INSERT(?,?,?,?,?,?,?,?)} ");
                          
		 // Set IN parameters
                 cstmt.setString(1, year);
                 cstmt.setString(2, Indicator);
                 cstmt.setString(3, Category);
                 cstmt.setString(4, Organization);
                 cstmt.setString(5, Value);
   
                 // Register OUT parameters
                 cstmt.registerOutParameter(6,Types.VARCHAR);
                 cstmt.registerOutParameter(7,Types.VARCHAR);
                 cstmt.registerOutParameter(8,Types.VARCHAR);

                 cstmt.execute();

                b_Logic.log_Varification_Error(  "OUT PARAM PRC_PMR_DCT_INSERT NAME/VALUES :" +
                                    "\t(pCode = " + cstmt.getString(6) + "PDesc = " + cstmt.getString(7) +
                                    "pMsg = " + cstmt.getString(8),
                 "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_DCT_INSERT()","DEBUG" );

                arr.add(cstmt.getString(6));
		arr.add(cstmt.getString(7));
            	arr.add(cstmt.getString(8));

		cstmt.close();
            }
            catch (SQLException ex)
            {
			b_Logic.log_Varification_Error(  ex.toString()
                                    + b_Logic.getStack(ex.getStackTrace()),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_DCT_INSERT()","DEBUG" );
			
            }
		
        return arr;
    }

    /**
     * Three IN values at positions 1 to 3 and OUT values at 4 to 6. Returns [pCode, PDesc, pMsg].
     */
    @Override
    public ArrayList PRC_PMR_INSERT_FIXED_VALUES(Connection con, String year, String IndicatorName,String IndicatorValue)
    {
        ArrayList arr = new ArrayList();
        String debugString;
        try
        {
            debugString = "IN PARAM PRC_PMR_INSERT_FIXED_VALUES NAME/VALUES :\t YEAR: "+ year
                    +", IndicatorName: "+IndicatorName+", IndicatorValue: "+ IndicatorValue;

            b_Logic.log_Varification_Error(  debugString,
                    "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_INSERT_FIXED_VALUES()","DEBUG" );
            cstmt = con.prepareCall("{ call PRC_PMR_INSERT_FIXED_VALUES(?,?,?,?,?,?)} ");
                          
		 // Set IN parameters
                 cstmt.setString(1, year);
                 cstmt.setString(2, IndicatorName);
                 cstmt.setString(3, IndicatorValue);

                 // Register OUT parameters
                 cstmt.registerOutParameter(4,Types.VARCHAR);
                 cstmt.registerOutParameter(5,Types.VARCHAR);
                 cstmt.registerOutParameter(6,Types.VARCHAR);

             cstmt.execute();

                b_Logic.log_Varification_Error(  "OUT PARAM PRC_PMR_INSERT_FIXED_VALUES NAME/VALUES :" +
                                    "\t(pCode = " + cstmt.getString(4) + "PDesc = " + cstmt.getString(5) +
                                    "pMsg = " + cstmt.getString(6),
                                    "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_INSERT_FIXED_VALUES()"
                                    ,"DEBUG" );

                arr.add(cstmt.getString(4));
		arr.add(cstmt.getString(5));
            	arr.add(cstmt.getString(6));

		cstmt.close();
            }
            catch (SQLException ex)
            {
			b_Logic.log_Varification_Error(  ex.toString()
                                    + b_Logic.getStack(ex.getStackTrace()),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_INSERT_FIXED_VALUES()","DEBUG" );
			
            }		

        return arr;
    }

    /**
     * Same shape as PRC_GET_PMR_SUB_CATEGORIES: index 0 is the open statement, which the caller
     * must close, and indexes 1 to 3 are the status strings.
     */
    @Override
    public ArrayList PRC_GET_PMR_FIXED_VALUES(Connection con)
    {
        ArrayList arr = new ArrayList();
        String debugString;
        try
        {
            debugString = "IN PARAM PRC_GET_PMR_FIXED_VALUES NAME/VALUES :\t NO INPUT PARAM: ";

            b_Logic.log_Varification_Error(  debugString,
                    "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_FIXED_VALUES()","DEBUG" );
            cstmt = con.prepareCall("{ call PRC_GET_PMR_FIXED_VALUES(?,?,?)} ");

		// Register OUT parameters
		cstmt.registerOutParameter(1,Types.VARCHAR);
                cstmt.registerOutParameter(2,Types.VARCHAR);
                cstmt.registerOutParameter(3,Types.VARCHAR);

		cstmt.execute();

                b_Logic.log_Varification_Error(  "OUT PARAM PRC_GET_PMR_FIXED_VALUES NAME/VALUES :"
                                    + "\t(pCode = " + cstmt.getString(1) + "PDesc = " + cstmt.getString(2) + "pMsg = " + cstmt.getString(3),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_FIXED_VALUES()","DEBUG" );

                // If reading an OUT value throws after this add, the caller receives a list
                // holding only the statement.
                arr.add(cstmt);
		arr.add(cstmt.getString(1));
            	arr.add(cstmt.getString(2));
                arr.add(cstmt.getString(3));

               
            }
            catch (SQLException ex)
            {
			b_Logic.log_Varification_Error(  ex.toString()
                                    + b_Logic.getStack(ex.getStackTrace()),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_FIXED_VALUES()","DEBUG" );
			
            }		

        return arr;
    }
}
