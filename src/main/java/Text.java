/**
 * Supplies every piece of on-screen text the game shows in four languages: English, French, German
 * and Spanish. Each language is a String array, and all four share one set of short id constants,
 * declared at the bottom of the class. A static counter numbers those constants from 0 upward in
 * declaration order, and stringCount, declared after the last of them, sizes every array. The
 * constructor runs the four build methods and stores their arrays in static fields, so the static
 * getString and setString work only after some Text has been constructed. Both methods pick the
 * array by comparing Engine.language with the language ids, fall back to French for any other
 * value, and bounds-check the id before touching the array.
 */
public class Text
{

	/**
	 * Fills all four static tables in one go. Because the tables are static, every later
	 * construction replaces all four with freshly built arrays, and any entries changed earlier
	 * through setString are lost. release_version is handed to each builder, where it only changes
	 * the tail of the credits entry.
	 */
	Text(String json_file_path, String image_extension, String release_version)
	{
		// The order of these four calls does not matter: each builder writes only into its own new
		// array and never reads another table, and each assignment replaces the whole static
		// reference at once.
		englishTable = buildEnglishStrings(release_version);
		frenchTable = buildFrenchStrings(release_version);
		germanTable = buildGermanStrings(release_version);
		spanishTable = buildSpanishStrings(release_version);
	}
	
	/**
	 * Creates an array with exactly stringCount slots, assigns one English string per id constant
	 * and returns the array for the constructor to store. An id that is never assigned here stays
	 * null, so getString returns null for it while English is active. Because the array is sized
	 * by stringCount, an assignment to an id equal to or above stringCount would throw
	 * ArrayIndexOutOfBoundsException during construction. release_version is used only in the
	 * credits entry.
	 */
	private String[] buildEnglishStrings(String release_version)
	{
		// By the time any constructor runs, all static initializers have finished, so stringCount
		// already holds the final number of ids: 4 language ids plus every id declared after them.
		String[] t = new String[stringCount];
		// languages
		t[langEnglish]	= "English";
		t[langGerman]	= "Deutsch";
		t[langSpanish]	= "Español";
		t[langFrench]	= "Français";
		// main menu
		t[spaceText]			= " ";
		t[ok]					= "OK";
		t[next]					= "Next";
		t[pause]				= "Pause";
		t[back]					= "Back";
		// quit and exit are separate ids with different words in most tables, so a screen can
		// offer both without them reading the same.
		t[quit]					= "Quit";
		t[exit]					= "Exit";
		t[clear]				= "Clear";
		t[collect]				= "Collect";
		// root menu
		t[players]				= "Players";
		// The player count is built into each label rather than made by putting a number in front
		// of t[players], so 2, 3 and 4 players each need their own id and their own translation in
		// every builder.
		t[twoPlayers]			= "2 Players";
		t[threePlayers]			= "3 Players";
		t[fourPlayers]			= "4 Players";
		t[gameOfLife]			= "Game of Life";
		t[playGame]				= "Play Game";
		t[about]				= "About";
		t[language]				= "Language";
		// degree
		t[university]			= "University";
		// Two path choices and a confirm question for the university decision. press5 names the
		// same 5 key that controlsHelp below lists as select and confirm, so the two texts must be
		// changed together.
		t[path1]				= "Path 1";
		t[path2]				= "Path 2";
		t[doThis]				= "Do this?";
		t[press5]				= "Press 5";
		// insurance
		t[price]				= "Price";
		t[insurance]			= "Insurance";
		// play game menu
		t[highestSpinStarts]	= "Highest Spin Starts";
		t[gameSetup]			= "Game Setup";
		t[playerSetup]			= "Player Setup";
		t[addPlayer]			= "Add Player";
		t[removePlayer]			= "Remove Player";
		t[human]				= "Human";
		t[cpu]					= "CPU";
		t[playerType]			= "Type";
		t[gender]				= "Gender";
		t[male]					= "Male";
		t[female]				= "Female";
		t[carColour]			= "Car Colour";
		// The four emptyText entries are zero-length strings in every table, so getString returns
		// "" for them rather than null. Each still uses up one id, like any other entry.
		t[emptyText1]			= "";
		t[emptyText2]			= "";
		t[emptyText3]			= "";
		t[emptyText4]			= "";
		// These four entries hold the same short letter-and-digit strings in all four builders,
		// unlike the translated entries around them. Changing one means editing it in every
		// builder, or the languages will differ.
		t[colourRed]			= "ee0000";
		t[colourWhite]			= "ffffff";
		t[colourBlue]			= "0000ee";
		t[colourYellow]			= "eeee00";
		
		// player name menu/softkey labels
		t[editName]				= "Edit Name";
		// Placeholder label for a blank slot. The brackets are part of the literal.
		t[emptyLabel]			= "(Empty)";
		// A whole sentence in one entry; nothing in this class wraps or shortens it.
		t[nameEntryHint]		= "Use the number keys to cycle through the characters";
		t[playerInfo]			= "Player Info";
		t[buyStuff]				= "Buy Stuff";
		t[questionMark]			= "?";
		// in game...
		t[returnStockCard]		= "Return Stock Card";
		t[transaction]			= "Transaction";
		t[interest]				= "Interest";
		t[payment]				= "Payment";
		t[bank]					= "Bank";
		t[spaceSquare]			= "Space";
		// The \n inside the literal splits the message into two lines within one string. getString
		// returns it unchanged, so any line layout is left to whatever draws it.
		t[careerNothingToPay]	= "Your Career\nNothing to Pay";
		t[degree]				= "Degree";
		t[missATurn]			= "Miss A Turn";
		t[retired]				= "Retired";
		t[repayBankLoans]		= "Repay Bank Loans";
		t[gameComplete]			= "Game Complete";
		// Summary Screen
		t[countryEstates]		= "Country Estates";
		t[millionairesMansion]	= "Millionaire's Mansion";
	
		// event screen
		t[scholarship]			= "Scholorship!\n\nCollect 20000";
		t[buyBooks]				= "Buy books and supplies.\n\nPay 5000";
		t[makeFriends]			= "Make new friends.";
		t[partTimeJob]			= "Part time job.\n\nCollect 5000";
		t[studyForExams]		= "Study for exams.\n\nMiss a turn";
		t[studyAbroad]			= "Study abroad.";
		t[backpackEurope]		= "Back-pack around Europe.\n\nPay 5000";
		t[publishThesis]		= "Publish your thesis!";
		t[retakeExam]			= "Re-take exam.\n\nMiss a turn.";
		t[graduationDay]		= "Graduation day!";
		
		// The second run of event texts uses the same description, blank line and effect layout.
		// Entries with no effect line, such as adoptPet, are a single sentence with no \n.
		t[rentFlat]				= "Rent a flat.\n\nPay 5000";
		t[rafflePrize]			= "Raffle prize!\n\nCollect 10000";
		t[adoptPet]				= "Adopt a pet.";
		t[lostMissTurn]			= "Lost!\n\nMiss a turn.";
		t[birthdayParty]		= "Birthday Party!";
		t[skiAccident]			= "Ski accident.\n\nPay 5000";
		t[winMarathon]			= "Win marathon!\n\nCollect 10000";
		t[learnInstrument]		= "Learn to play an instrument";
		t[cycleToWork]			= "Cycle to work.";
		t[flatTyre]				= "Flat tyre.\n\nMiss a turn.";
		
		// Several entries here make the payment depend on insurance ("if not insured"). The
		// wording lines up with the Home Insurance and Car Insurance labels further down, but this
		// class holds no link between those entries.
		t[weddingReception]		= "Wedding reception.\n\nPay 10000";
		t[happyHoneymoon]		= "Happy honeymoon!";
		t[buyFurniture]			= "Buy furniture.\n\nPay 10000";
		t[carAccident]			= "Car accident.\n\nPay 10000 if not insured.";
		t[moveCity]				= "Move to a new city.\n\nPay 10000";
		t[nightSchool]			= "Night school.\n\nPay 20000\nAnd Get Degree";
		t[taxesDue]				= "Taxes due.";
		t[winLottery]			= "Win lottery!\n\nCollect 50000";
		t[visitInLaws]			= "Visit in-laws.";
		// The escaped quotes \" put literal quotation marks into the displayed text around the
		// spoken line.
		t[fired]				= "\"You're fired!\"\n\nStart new career";
		t[babyBoy]				= "Baby boy!";
		t[furnishBabyRoom]		= "Furnish baby room.\n\nPay 5000";
		t[babyGirl]				= "Baby girl!";
		t[winTalentContest]		= "Win talent contest.\n\nCollect 10000";
		t[twins]				= "Twins!";
		t[worldCupTickets]		= "Tickets for World Cup Final.\n\nPay 20000";
		t[moviePremiere]		= "Attend movie premiere.\n\nPay 5000";
		t[houseFlooded]			= "House flooded!\n\nPay 40000 if not insured.";
		t[bigScreenTv]			= "Buy big screen TV.\n\nPay 5000";
		// The stock effects are stated as a count of stocks, not money. stockMarketBoom adds one
		// stock and stockMarketCrash, further down, returns one.
		t[stockMarketBoom]		= "Stock market boom!\n\nCollect 1 stock";
		t[familyPicnic]			= "Family picnic.";
		t[visitGrandmother]		= "Visit your grandmother.";
		t[carStolen]			= "Car stolen!\n\nPay 15000 if not insured.";
		t[medicalCheckups]		= "Medical check-ups.\n\nPay 5000";
		// This text names no amount; the swap it describes is carried out outside this class.
		t[swapSalaryCard]		= "Swap salary card with any player.";
		t[treeFalls]			= "Tree falls on house.\n\nPay 15000 if not insured.";
		t[returnWallet]			= "Return lost wallet.";
		t[runForMayor]			= "Run for mayor.";
		t[vote]					= "Vote!";
		t[caribbeanCruise]		= "Caribbean cruise.\n\nPay 25000";
		t[learnFirstAid]		= "Learn First Aid.";
		t[artAuction]			= "Art auction.\n\nPay 20000";
		t[charitySportsEvent]	= "Organise charity sports event.";
		// new in game event text
		t[beautifulBabyContest]	= "Win Beautiful Baby contest.\n\nCollect 10000";
		t[spinAgain]			= "Spin again if not in the lead.";
		// new in game event text - 6 of them
		t[tennisCamp]			= "Lessons at Ace Tennis Camp.\n\nPay 25000";
		t[africanSafari]		= "African safari.\n\nPay 25000";
		t[stockMarketCrash]		= "Stock market crash.\n\nReturn 1 stock.";
		t[valentine]			= "Be my valentine!";
		// Per-child costs are stated as a rate, not a total. With 3 children the 5000 rate works
		// out to 15000, but no multiplication happens here; the text only states the rule.
		t[nurserySchool]		= "Nursery school.\n\nPay 5000 per child.";
		t[bestSeller]			= "Write best-seller.\n\nCollect 80000";
		// injected text for new squares:
		t[adoptTwins]				= "Adopt twins.";
		t[theatreProduction]		= "Invest in a theatre production.\n\nPay 15000";
		t[joinHealthClub]			= "Join helath club.";
		t[familyPortrait]			= "Family portrait.\n\nPay 35000";
		t[sportsCar]				= "Buy sports car.\n\nPay 25000";
		t[taxRefund]				= "Tax refund!\n\nCollect 75000";
		t[policeBall]				= "Host Police Charity Ball.\n\nPay 15000";
		t[buriedTreasure]			= "Find buried treasure!\n\nCollect 80000";
		t[artInstitute]				= "Donate funds to Art Institute.\n\nPay 25000";
		t[recycleRubbish]			= "Recycle your rubbish.";
		t[quizShow]					= "Win a quiz show.\n\nCollect 95000";
		// Another per-child rate. At 5000 per child, 2 children read as 10000 in total; as above,
		// the arithmetic is not done in this class.
		t[extraTuition]				= "Extra tuition.\n\nPay 5000 per child.";
		t[familyGame]				= "Play a family game.";
		t[signLanguage]			= "Learn sign language.";
		t[holidayCottage]			= "Buy a holiday cottage.\n\nPay 90000";
		t[burglar]				= "Burglar!\n\nPay 50000 if not insured.";
		t[nobelPrize]				= "Win Nobel Prize.\n\nCollect 100000";
		t[sponsorAthlete]			= "Sponsor an athlete.\n\nPay 30000";
		// Insurance-dependent amounts run from 10000 for the car accident up to 125000 here. Each
		// figure lives only in its own literal, so changing one does not affect the others.
		t[galesHouse]				= "Gales hit house!\n\nPay 125000 if not insured.";
		t[lifeSavingOperation]		= "Life-saving operation.\n\nPay 25000";
		t[sailingBoat]				= "Buy sailing boat.\n\nPay 30000";
		t[golfTournament]			= "Sponsor Golf Tournament.\n\nPay 35000";
		t[midLifeCrisis]			= "Mid-life crisis.\n\nStart new career.";
		t[popVideo]					= "Produce pop video.\n\nPay 100000";
		t[helpHomeless]				= "Help the homeless.";
		t[plasticSurgery]			= "Have plastic surgery.\n\nPay 100000";
		// Per-child rate again: 50000 per child comes to 100000 for 2 children, 150000 for 3.
		t[kidsUniversity]			= "Kids start University.\n\nPay 50000 per child.";
		t[warMemorial]				= "Visit war memorial.";
		t[artExhibit]				= "Sponsor and art exhibit.\n\nPay 125000";
		t[visitAustralia]			= "Visit Australia.";
		t[goFishing]				= "Go fishing.";
		t[racehorseJockey]			= "Hire jockey for your racehorse.\n\nPay 65000";
		t[walkCountry]				= "Go walking in the country.";
		t[plantTree]				= "Plant a tree.";
		t[wildlifeFund]				= "Support wildlife fund.";
		t[tourAmerica]				= "Tour America.\n\nPay 45000";
		t[grandparent]				= "You're a grandparent!";
		t[oscarParty]				= "Host Oscar-winner's party.\n\nPay 35000";
		t[tourAmazon]				= "Tour the Amazon.\n\nPay 55000";

		// The payout is a multiple of the spin. A spin of 7 reads as 7 × 20000 = 140000, but only
		// the rule is stated here.
		t[pension]	= "Pension.\n\nCollect 20000 times spin.";
		// Names both retirement destinations in running text. They must be kept in step with
		// t[countryEstates] and t[millionairesMansion] by hand.
		t[retire]	= "Retire.\n\nGo to Country Estates or Millionaire's Mansion";
		// event text
		t[payday]		= "Payday";
		t[careerChoice]	= "CAREER CHOICE";
		t[getMarried]	= "GET MARRIED";
		t[buyHouse]		= "BUY A HOUSE";
		t[caughtSpeeding] = "Caught speeding";
		// player info screen...
		t[info]				= "Info";
		t[buy]				= "Buy";
		t[name]				= "Name";
		t[maritalStatus]	= "Marital Status";
		t[married]			= "Married";
		t[single]			= "Single";
		t[children]			= "Children";
		t[cash]				= "Cash";
		t[salary]			= "Salary";
		t[tax]				= "Tax";
		t[bankLoans]		= "Bank Loans";
		t[career]			= "Career";
		// Copies the reference held in the career slot, so both ids return the same String in
		// English. This line must come after the career assignment, or it would copy a still-null
		// slot. A later setString(career, ...) replaces only the career slot and leaves
		// careerLabel with the old text.
		t[careerLabel]		= t[career];
		t[stockCard]		= "Stock Card";
		t[house]			= "House";
		t[homeInsurance]	= "Home Insurance";
		t[carInsurance]		= "Car Insurance";
		// careers...
		t[artist]			= "Artist";
		t[athlete]			= "Athlete";
		t[policeOfficer]	= "Police Officer";
		t[doctor]			= "Doctor";
		t[travelAgent]		= "Travel Agent";
		t[teacher]			= "Teacher";
		t[accountant]		= "Accountant";
		t[salesPerson]		= "Sales Person";
		t[superstar]		= "Superstar";
		// houses...
		t[countryHouse]		= "Country House";
		t[luxuryTownHouse]	= "Luxury Town House";
		t[farmHouse]		= "Farm House";
		t[beachHouse]		= "Beach House";
		t[holidayVilla]		= "Holiday Villa";
		t[countryCottage]	= "Country Cottage";
		t[logCabin]			= "Log Cabin";
		t[caravan]			= "Caravan";
		t[apartment]		= "Apartment";
		// lifetime achievements
		t[solutionPollution]	= "Solution to Pollution";
		t[nobelPeacePrize]		= "Nobel Peace Prize";
		t[primeMinister]		= "Become Prime Minister";
		t[newEnergySource]		= "Find New Energy Source";
		t[saveSpecies]			= "Save Endangered Species";
		t[cureCold]				= "Cure the Common Cold";
		t[newTeachingMethod]	= "Create New Teaching Method";
		t[composeSymphony]		= "Compose A Symphony";
		t[familyHorseDerby]		= "Family Horse Wins Derby";
		t[toyInvention]			= "Toy Invention Sells Well";
		t[paintMasterpiece]		= "Paint A Masterpiece";
		t[writeNovel]			= "Write Great Novel";
		t[discoverPlanet]		= "Discover New Planet";
		t[honoraryDegree]		= "Honorary Degree";
		t[humanitarianAward]	= "Humanitarian Award";
		t[healthFoodChain]		= "Open Health Food Chain";
		t[lifetimeAward]		= "Lifetime Achievement Award";
		t[designComputer]		= "Design New Computer";
		t[winDanceContest]		= "Win Dance Contest";
		t[swimChannel]			= "Swim English Channel";
		t[climbEverest]			= "Climb Mt. Everest";
		t[dolphinSanctuary]		= "Build Dolphin Sanctuary";
		t[runWorldRecord]		= "Run World Record Mile";
		t[fatFreeDoughnut]		= "Invent Fat-Free Doughnut";
		t[inventSport]			= "Invent New Sport";
		// mini games
		t[winnings]				= "Winnings: ";
		t[lower]				= "Lower";
		t[higher]				= "Higher";
		t[prize]				= "Prize: ";
		t[turns]				= "Turns: ";
		t[lives]				= "Lives: ";
		t[youWin]				= "You Win";
		t[youLose]				= "You Lose";
		// tie, wins and badLuck are separate result words. wins starts with a lower-case letter in
		// English, so it reads as the second word of a phrase rather than as a heading.
		t[tie]					= "Tie";
		t[wins]					= "wins";
		t[badLuck]				= "Bad Luck";
	
		//Mini game screen texts
		t[miniGame]						= "Mini-Game";
		t[hiLo]							= "Hi-Lo";
		// The key numbers in the instruction texts follow the layout in controlsHelp (4 left, 6
		// right, 2 up, 8 down, 5 confirm). Changing that layout means editing every instructions
		// entry in all four builders.
		t[hiLoInstructions]				= "Guess if the spinner will spin higher or lower than the number shown. Use the d-pad or the 4 and 6 keys to move the cursor between the High and Low arrows, and hit 5 to see if you are correct.";
		t[cashPairs]					= "Cash Pairs";
		t[cashPairsInstructions]		= "You have three attempts to turn over two cards with matching cash amounts. Use the d-pad or the 2, 4, 6 and 8 keys to move the cursor over a card, and hit 5 to turn it over.";
		t[pairs]						= "Pairs";
		t[pairsInstructions]			= "You have three attempts to turn over two cards with matching symbols. Use the d-pad or the 2, 4, 6 and 8 keys to move the cursor over a card, and hit 5 to turn it over.";
		t[findFamily]					= "Find The Family";
		t[findFamilyInstructions]		= "You have six attempts to find the family cards; there is a mother, father, son, and daughter to find.  Watch out for blank cards that cause you to lose an attempt. Use the d-pad or the 2, 4, 6 and 8 keys to move the cursor over a card, and hit 5 to turn it over.";
		t[oddOneOut]					= "Odd One Out";
		t[oddOneOutInstructions]		= "Study the four symbols that appear and figure out which is the odd one out.  When you think you know, hit the direction that corresponds to the odd symbol within 3 seconds.  After each correct guess you may choose to keep the money or play again in order to increase your winnings! Use the d-pad or the 2, 4, 6 and 8 keys to select a symbol.";
		t[maze]							= "Maze";
		t[mazeInstructions]				= "Help the family member find the exit to the maze before the time runs out. Use the d-pad or the 2, 4, 6 and 8 keys to move the family member around the maze.";
		t[fourInARow]					= "Four In A Row";
		t[fourInARowInstructions]		= "Choose a column to drop a family token down, and try to get four family tokens in a row.  In this game you play against another player, so watch out! Use the d-pad or the 4 and 6 keys to select a column, and hit 5 to drop a family token.";
		t[blocks]						= "Blocks";
		t[blocksInstructions]			= "The object of this game is to be the first player to create a path of solid colour between the edges of the grid. Player 1 has to go between left and right. Player 2 has to go between the top and bottom. In this game you play against another player, so watch out! Use the d-pad or the 2, 4, 6 and 8 keys to move the cursor over a grid square, and hit 5 to colour it.";
		
		// in game menu softkey txt
		t[pressOneForInfo]	= "Press 1 for info";
		// end game text
		t[life]				= "LIFE";
		t[stealLifeCard]	= "Steal LIFE Card";
		t[lifeCards]		= "LIFE Cards";
		t[winner]			= "Winner!";
		// pause menu
		t[continueGame]		= "Continue";
		t[options]			= "Options";
		t[instructions]		= "Instructions";
		t[areYouSure]		= "Are you sure?";
		t[no]				= "No";
		t[yes]				= "Yes";
		// options
		t[sound]			= "Sound";
		t[vibration]		= "Vibration";
		t[off]				= "Off";
		t[on]				= "On";
		// instructions
		t[howToPlay]		= "How To Play";
		t[controls]			= "Controls";
		
		// Each long page begins with an upper-case heading followed by \n\n, so the first blank
		// line separates the heading from the body. The heading is part of the same string, not a
		// separate id.
		t[objectText] = "OBJECT\n\n" +
				"The aim of the Game Of Life is to accumulate wealth by collecting money and Life tokens. The player with the most money at the end of the game is the winner.";
				
		// Paragraphs are separated by \n\n inside one string made by joining literals with +.
		// Adding a paragraph means adding one more joined literal, not a new id.
		t[playingTheGame] = "PLAYING THE GAME\n\n"+
		"At the beginning of the game, each player takes a turn at spinning the spinner.\n\n"+
		"The player with the highest spin starts first, and play continues clockwise through the players.\n\n"+
		"On your first turn, you must decide whether to attend University, or to embark upon a career straight away.\n\n"+
		"University offers more career options, but remember - it takes time and money to get a degree!\n\n"+
		"To progress along the board, press the 5 key to spin the spinner. Your car will move the appropriate number of spaces along the board.\n\n"+
		"If you land on a space currently occupied by another player, you will automatically move to the next free space.\n\n"+
		"Directions will be given on each square which you land on.";
	
		// Describes the square colours and the career-square payment rule as text only. The rules
		// themselves are applied outside this class.
		t[squaresText] = "SQUARES\n\n" +
		"There are several different types of square on the board.\n\n"+
		"Green squares provide the player with a cash amount equivalent to their salary, whether they land on the square or simply pass over it.\n\n"+
		"Orange squares will either offer a chance to play a game and claim a Life tile, or will have an effect on your Life - watch out for flat tires, getting lost or having accidents!\n\n"+
		"Red squares are Life Changing events - getting married, having a baby and so on.\n\n"+
		"Finally, Blue squares give you chances to change your Life, but only if you want to.\n\n" +
		"If you land on a square with someone else's career icon on it, you must pay them the appropriate amount of money.\n\n" +
		"In the case that no one has that career, you must pay the bank.\n\n" +
		"If the career is your own, you pay nothing.";
		
		// Tells the player to press the INFO and then the BUY softkey, written in capitals. These
		// match t[info] and t[buy] above only by hand.
		t[buyingStuffText] = "BUYING STUFF\n\n" +
		"Throughout the game, you can purchase various items.\n\n"+
		"To do this, press the INFO softkey and then the BUY softkey.\n\n"+
		"You can purchase both House and Car insurance, which will indemnify you against car and house problems, meaning you don't lose money if you land on these squares.\n\n"+
		"You can also purchase a Stock Card, at the cost of 50,000.\n\n" +
		"If any player, including yourself, spins the amount that's on your stock card, you collect 10,000 from the bank.\n\n" +
		"You can only buy one stock card.\n\n"+
		"If you land on a Stock Market Boom square, you can claim another one for free; however, if you land on the Stock Market Crash square, you lose one of your cards.";
		
		// Names both retirement destinations in text. Keep this in step with t[countryEstates],
		// t[millionairesMansion] and t[retire].
		t[retirementText] = "RETIREMENT\n\n" + 
		"When you reach the RETIRE square, you must choose whether to retire in Millionaire's Mansion or Country Estate.\n\n"+
		"Only retire to Millionaire's Mansion if you think you have the most money!\n\n"+
		"Beware though - your Life tiles can be stolen by other players if there are none left in play.\n\n"+
		"If you choose to retire in Country Estate, you collect one more Life tile and your tiles are safe.\n\n"+
		"You can still win money with your Stock card after you've retired.";
		
		// Explains how final net worth is counted: cash plus the value of the tokens. The count
		// itself is done outside this class.
		t[winningText] = "WINNING THE GAME\n\n"+
		"Once everyone has retired, the player with the most money in Millionaire's Mansion earns another four Life tiles.\n\n"+
		"Everyone's cash is counted, and the value added to the amount on their Life tiles, to give a final net worth.\n\n"+
		"The player with the highest net worth wins the game.";
		
		// One key per line, then a triple newline before the note about the direction pad, and a
		// double newline before the pause-key line. The line breaks are part of the literal.
		t[controlsHelp] = "5 = Select/Confirm\n"+
                                 "2 = Up\n"+
                                 "8 = Down\n"+
                                 "4 = Left\n"+
                                 "6 = Right\n\n\n"+
                                 "(The D-Pad can also be used if available)\n\n"+
                                 "Left softkey = pause";
				
		// credits...	
		t[credits] = "KESTREL TOYS and its logo, and GAME OF LIFE are trademarks of Kestrel Toys and are used with permission.\n\u00A9 2005 Kestrel Toys. All Rights Reserved. Published by Pocketplay.\n\n"+
		"The BRIGHTFIELD word mark and logo are trademarks or registered trademarks of Brightfield Games Corp. or its affiliates in the U.S. and other territories.  Used with permission.  Software games \u00A9 2005 Brightfield Games Corp.  All rights reserved." +
		"\n\nFor further information please go to:\nwww.pocketplay.example/GOL"+
		"\n\nDeveloped by Harbor Studio\n(www.harborstudio.example)\n\nExecutive Producer:\nSam Porter\n\n"+
		"Project Manager:\nDana Wells\n\nProgrammer:\nChris Reed\n\nAdditional Programming:\nPat Lowe\n\n"+
		"Game Design:\nJamie Hart\nRobin Shaw\n\nGame Art:\nKim Ford\nLee Barton\n\n"+
		"Audio and Music:\nJamie Hart\n\n" +
		"Pocketplay Production and design team\nMax Fields\nToby Moore\nEllis Grant"+
		(null == release_version ? "" : "\n\nv"+release_version+" r0.27");	
		
		
		// A single fixed message with a fixed code word at the end. Nothing is formatted into it
		// here, so it reads the same each time it is fetched.
		t[competitionText] = "Well done, you have won the opportunity to enter a prize draw!\n\nPlease go to www.pocketplay.example/GOL for more information.\n\nYour Competition password is:\n\nPOCKETPLAY";
		// Short status texts; German ends them with three dots, and the other builders choose
		// their own punctuation.
		t[pleaseWait] = "Please wait";
		t[savingData] = "Saving data...";
		
	
		// The returned array becomes englishTable. Any slot not assigned above stays null.
		return t;
	}
	
	/**
	 * Builds the French array the same way as the English builder: a new array of stringCount
	 * slots, one assignment per id, returned for the constructor to store. Here langFrench is
	 * assigned before langGerman, which matches the declaration order. The builders may assign
	 * entries in any order because each line indexes by constant.
	 */
	private String[] buildFrenchStrings(String release_version)
	{
		String[] t = new String[stringCount];
		// languages
		t[langEnglish]	= "English";
		t[langFrench]	= "Français";
		t[langGerman]	= "Deutsch";
		t[langSpanish]	= "Español";
		t[spaceText]			= " ";
		t[ok]					= "OK";
		t[next]					= "Suivant";
		t[pause]				= "Pause";
		t[back]					= "Retour";
		// quit and exit get different words here, just as in English, so a screen offering both
		// shows two distinct labels.
		t[quit]					= "Abandon";
		t[exit]					= "Quitter";
		t[clear]				= "Effacer";
		// The abbreviation with a full stop is part of the literal; nothing in this class shortens
		// labels to fit.
		t[collect]				= "Collect.";
		// root menu
		t[players]				= "Joueurs";
		t[twoPlayers]			= "2 Joueurs";
		t[threePlayers]			= "3 Joueurs";
		t[fourPlayers]			= "4 Joueurs";
		// The translated game title. The same word is reused below in t[life], t[stealLifeCard],
		// t[lifeCards], the instruction pages and the credits, each as its own literal.
		t[gameOfLife]			= "Destins";
		t[playGame]				= "Nouvelle partie";
		t[about]				= "\u00C0 Propos";
		t[language]				= "Langue";
		// degree
		t[university]			= "Université";
		t[path1]				= "Voie 1";
		t[path2]				= "Voie 2";
		t[doThis]				= "Accepter?";
		t[press5]				= "Appuyez sur 5";
		// insurance
		t[price]				= "Prix";
		t[insurance]			= "Assurance";
		// play game menu
		t[highestSpinStarts]	= "Meill. Score Commence";
		t[gameSetup]			= "Préparation Jeu";
		t[playerSetup]			= "Options Personnage";
		t[addPlayer]			= "Ajouter Joueur";
		t[removePlayer]			= "Supprimer Joueur";
		t[human]				= "Joueur";
		// The short computer-player label is written with a single full stop.
		t[cpu]					= "I.A";
		t[playerType]			= "Type de joueur";
		t[gender]				= "Sexe";
		t[male]					= "Homme";
		t[female]				= "Femme";
		t[carColour]			= "Couleur Voiture";
		t[emptyText1]			= "";
		t[emptyText2]			= "";
		t[emptyText3]			= "";
		t[emptyText4]			= "";
		t[colourRed]			= "ee0000";
		t[colourWhite]			= "ffffff";
		t[colourBlue]			= "0000ee";
		t[colourYellow]			= "eeee00";
		// player name menu/softkey labels
		t[editName]				= "Entrer Nom";
		t[emptyLabel]			= "(Vide)";
		t[nameEntryHint]		= "Utilisez les touches numérotées pour entrer votre nom.";
		t[playerInfo]			= "Infos Joueur";
		t[buyStuff]				= "Acheter";
		t[questionMark]			= "?";
		// in game...
		t[returnStockCard]		= "Rendre l'Action";
		t[transaction]			= "Transaction";
		t[interest]				= "Intérêts";
		t[payment]				= "Paiement";
		t[bank]					= "Banque";
		t[spaceSquare]			= "Info Case";
		// Same two-line layout as the English entry, with \n between the lines.
		t[careerNothingToPay]	= "Votre Profession\nRien à Payer";
		t[degree]				= "Diplôme";
		t[missATurn]			= "Passez un tour";
		t[retired]				= "Retrait\u00E9(e)";
		t[repayBankLoans]		= "Remboursez votre Prêt Bancaire";
		t[gameComplete]			= "Partie Terminée";
		// Summary Screen
		t[countryEstates]		= "Maison de Campagne" ;
		t[millionairesMansion]	= "Maison de Milliardaire";
	
		// event screen
		t[scholarship]			= "Bourse d'études!\n\nRecevez 20000";
		t[buyBooks]				= "Vous achetez des livres et des fournitures.\n\nPayez 5000";
		t[makeFriends]			= "Vous vous faites de nouveaux amis.";
		t[partTimeJob]			= "Vous travaillez à temps partiel.\n\nRecevez 5000";
		t[studyForExams]		= "Vous étudiez pour vos examens.\n\nPassez un tour.";
		t[studyAbroad]			= "Vous partez faire vos études à l'étranger.";
		t[backpackEurope]		= "Vous faites un tour d'Europe.\n\nPayez 5000";
		t[publishThesis]		= "Vous publiez votre thèse!";
		t[retakeExam]			= "Vous repassez un examen.\n\nPassez un tour.";
		t[graduationDay]		= "Remise des diplômes!";
		t[rentFlat]				= "Vous louez un appartement\n\nPayez 5000";
		t[rafflePrize]			= "Vous gagnez un prix à la tombola.\n\nRecevez 10000";
		t[adoptPet]				= "Vous adoptez un animal.";
		t[lostMissTurn]			= "Perdu!\n\nPassez un tour.";
		t[birthdayParty]		= "C'est votre anniversaire";
		t[skiAccident]			= "Accident de ski.\n\nPayez 5000";
		t[winMarathon]			= "Vous remportez le marathon!\n\nRecevez 10000";
		t[learnInstrument]		= "Vous apprenez à jouer d'un instrument de musique.";
		t[cycleToWork]			= "Vous allez au travail à bicyclette.";
		t[flatTyre]				= "Pneu crevé.\n\nPassez un tour.";
		t[weddingReception]		= "Réception de mariage.\n\nPayez 10000";
		t[happyHoneymoon]		= "Heureuse Lune de Miel!";
		t[buyFurniture]			= "Vous achetez des fournitures.\n\nPayez 10000";
		t[carAccident]			= "Accident de voiture.\n\nPayez 10000 si vous n'êtes pas assuré.";
		t[moveCity]				= "Vous déménagez dans une autre ville.\n\nPayez 10000";
		t[nightSchool]			= "Vous prenez des cours du soir.\n\nPayez 20000";
		t[taxesDue]				= "Impôts";
		t[winLottery]			= "Vous gagnez à la loterie!\n\nRecevez 50000";
		t[visitInLaws]			= "Vous rendez visite à votre belle-famille.";
		// Escaped quotes put literal quotation marks around the spoken line, as in the English
		// entry.
		t[fired]				= "\"Vous êtes renvoyé!\"\n\nChoisissez une nouvelle profession";
		t[babyBoy]				= "Garçon!";
		t[furnishBabyRoom]		= "Vous meublez la chambre du bébé.\n\nPayez 5000";
		t[babyGirl]				= "Fille!";
		t[winTalentContest]		= "Vous gagnez le concours de jeunes talents.\n\nRecevez 10000";
		t[twins]				= "Vous avez des jumeaux!";
		t[worldCupTickets]		= "Vous achetez des billets pour la finale de la Coupe du Monde.\n\nPayez 20000";
		t[moviePremiere]		= "Vous allez à la première d'un film.\n\nPayez 5000";
		t[houseFlooded]			= "Votre maison est inondée!\n\nPayez 40000 si vous n'êtes pas assuré.";
		t[bigScreenTv]			= "Vous achetez une télévision grand écran.\n\nPayez 5000";
		t[stockMarketBoom]		= "Boom Boursier!\n\nPrenez une action.";
		t[familyPicnic]			= "Pique-nique en famille";
		t[visitGrandmother]		= "Vous rendez visite à votre grand-mère.";
		t[carStolen]			= "Votre voiture est volée!\n\nPayez 15000 si vous n'êtes pas assuré.";
		t[medicalCheckups]		= "Vous vous faites faire des contrôles médicaux.\n\nPayez 5000";
		t[swapSalaryCard]		= "Échangez votre carte salaire avec le joueur de votre choix.";
		t[treeFalls]			= "Un arbre tombe sur votre maison.\n\nPayez 15000 si vous n'êtes pas assuré.";
		t[returnWallet]			= "Vous rapportez un portefeuille égaré.";
		t[runForMayor]			= "Vous êtes candidat à la mairie.";
		t[vote]					= "Votez!";
		t[caribbeanCruise]		= "Vous faites une croisière aux Caraïbes.\n\nPayez 25000";
		t[learnFirstAid]		= "Vous prenez des cours du soir";
		t[artAuction]			= "Vente d'oeuvres d'art aux enchères\n\nPayez 20000";
		t[charitySportsEvent]	= "Vous organisez un évènement sportif au profit d'une association caritative.";
		// new in game event text
		t[beautifulBabyContest]	= "Vous gagnez le concours du plus beau bébé.\n\nRecevez 10000";
		t[spinAgain]			= "Rejouez une fois si vous n'êtes pas en tête.";
		// new in game event text - 6 of them
		t[tennisCamp]			= "Vous prenez des cours au club \"Ace Tennis\".\n\nPayez 25000";
		t[africanSafari]		= "Vous faites un Safari en Afrique.\n\nPayez 25000";
		t[stockMarketCrash]		= "Crash Boursier.\n\nRendez une action.";
		t[valentine]			= "Saint Valentin";
		// Per-child rate: with 2 children the 5000 rate reads as 10000 in total, but only the rule
		// is given.
		t[nurserySchool]		= "Vous mettez vos enfants à la crèche.\n\nPayez 5000 par enfant.";
		t[bestSeller]			= "Vous écrivez un best-seller.\n\nRecevez 80000";
		// injected text for new squares:
		t[adoptTwins]				= "Vous adoptez des jumeaux.";
		t[theatreProduction]		= "Vous investissez dans la production d'une pièce de théâtre\n\nPayez 15000";
		t[joinHealthClub]			= "Vous adhérez à un club de gym.";
		t[familyPortrait]			= "Portrait de famille.\n\nPayez 35000";
		t[sportsCar]				= "Vous achetez une voiture de sport.\n\nPayez 25000";
		t[taxRefund]				= "Remboursement des impôts!\n\nRecevez 75000";
		t[policeBall]				= "Vous participez au Bal de Charité de la Police.\n\nPayez 15000";
		t[buriedTreasure]			= "Vous découvrez un trésor caché.\n\nRecevez 80000";
		t[artInstitute]				= "Vous faites un don à l'Institut de l'Art\n\nPayez 25000";
		t[recycleRubbish]			= "Vous recyclez vos déchets.";
		t[quizShow]					= "Vous gagnez à un jeu télévisé.\n\nRecevez 95000";
		t[extraTuition]				= "Vous prenez des cours particuliers pour vos enfants.\n\nPayez 5000 par enfant.";
		t[familyGame]				= "Vous jouez à un jeu de société en famille.";
		t[signLanguage]			= "Vous apprenez le langage des signes.";
		t[holidayCottage]			= "Vous achetez une maison de vacances.\n\nPayez 90000";
		t[burglar]				= "Vous êtes cambriolé!\n\nPayez 50000 si vous n' êtes pas assuré.";
		t[nobelPrize]				= "Vous gagnez le Prix Nobel.\n\nRecevez 100000";
		t[sponsorAthlete]			= "Vous sponsorisez un athlète.\n\nPayez 30000";
		t[galesHouse]				= "Une tempête endommage votre maison\n\nPayez 125000 si vous n'êtes pas assuré.";
		t[lifeSavingOperation]		= "Vous subissez une opération à coeur ouvert.\n\nPayez 25000";
		t[sailingBoat]				= "Vous achetez un voilier.\n\nPayez 30000";
		t[golfTournament]			= "Vous sponsorisez un Tournoi de Golf.\n\nPayez 35000";
		t[midLifeCrisis]			= "Crise de la quarantaine.\n\nCommencez une nouvelle carrière.";
		t[popVideo]					= "Vous produisez un vidéo-clip pop.\n\nPayez 100000";
		t[helpHomeless]				= "Vous aidez les sans-abris.";
		t[plasticSurgery]			= "Vous subissez une opération de chirurgie esthétique.\n\nPayez 100000";
		t[kidsUniversity]			= "Vos enfants entrent à l'Université.\n\nPayez 50000 par enfant.";
		t[warMemorial]				= "Vous visitez le Mémorial de la Guerre.";
		t[artExhibit]				= "Vous parrainez une exposition d'oeuvres d'art.\n\nPayez 125000";
		t[visitAustralia]			= "Vous visitez l'Australie.";
		t[goFishing]				= "Vous allez à la pêche.";
		t[racehorseJockey]			= "Vous embauchez un jockey pour votre cheval de course.\n\nPayez 65000";
		t[walkCountry]				= "Vous allez vous promener à la campagne.";
		t[plantTree]				= "Vous plantez un arbre.";
		t[wildlifeFund]				= "Vous financez l'association pour le retour à la nature";
		t[tourAmerica]				= "Vous visitez les États-Unis.\n\nPayez 45000";
		t[grandparent]				= "Vous êtes grand-père!";
		t[oscarParty]				= "Vous participez à la soirée donnée par le vainqueur des Oscars.\n\nPayez 35000";
		t[tourAmazon]				= "Vous visitez l'Amazonie.\n\nPayez 55000";

		// Explains the pension payout as 20000 for each turn of the wheel. The payout itself is
		// worked out outside this class.
		t[pension]	= "Vous touchez votre pension.\n\nRecevez 20000 à chaque fois que vous faites tourner la roue.";
		t[retire]	= "Retraite.\n\nAllez à la Maison de Campagne ou à la Maison de Milliardaire.";
		// event text
		t[payday]		= "Jour de paye.";
		t[careerChoice]	= "CHOIX DE CARRIÈRE";
		t[getMarried]	= "MARRIEZ-VOUS";
		t[buyHouse]		= "ACHETEZ UNE MAISON";
		t[caughtSpeeding] = "Excès de Vitesse";
		// player info screen...
		t[info]				= "Info";
		t[buy]				= "Acheter";
		t[name]				= "Nom";
		t[maritalStatus]	= "État Civil";
		// The "(e)" for the feminine form is part of the literal.
		t[married]			= "Marié(e)";
		t[single]			= "Célibataire";
		t[children]			= "Enfants";
		t[cash]				= "Crédit";
		t[salary]			= "Salaire";
		t[tax]				= "Impôts";
		t[bankLoans]		= "Prêts bancaires";
		t[career]			= "Carrière";
		// Copies the career reference, as in the English builder, so both ids show the same French
		// word. It must follow the career assignment, or it would copy a null slot.
		t[careerLabel]		= t[career];
		t[stockCard]		= "Certificat d'Action";
		t[house]			= "Maison";
		t[homeInsurance]	= "Assurance Immobilière";
		t[carInsurance]		= "Assurance Voiture";
		// careers...
		t[artist]			= "Artiste";
		t[athlete]			= "Athlète";
		t[policeOfficer]	= "Officier de Police";
		t[doctor]			= "Médecin";
		t[travelAgent]		= "Agent de Voyages";
		t[teacher]			= "Professeur";
		t[accountant]		= "Agent du Fisc";
		t[salesPerson]		= "Vendeur";
		t[superstar]		= "Superstar";
		// houses...
		t[countryHouse]		= "Maison de Campagne";
		t[luxuryTownHouse]	= "Luxueuse Maison en Centre-Ville";
		t[farmHouse]		= "Ferme";
		t[beachHouse]		= "Maison sur la Plage";
		t[holidayVilla]		= "Villa de Vacances";
		t[countryCottage]	= "Maison de Campagne";
		t[logCabin]			= "Cabane en Bois";
		t[caravan]			= "Caravane";
		t[apartment]		= "Appartement";
		// lifetime achievements
		t[solutionPollution]	= "Vous trouvez une solution à la pollution";
		t[nobelPeacePrize]		= "Prix Nobel de la Paix";
		t[primeMinister]		= "Vous devenez Premier Ministre";
		t[newEnergySource]		= "Vous découvrez une nouvelle source d'énergie";
		t[saveSpecies]			= "Sauvegarde d'espèces en danger";
		t[cureCold]				= "Vous trouvez le remède définitif contre la grippe";
		t[newTeachingMethod]	= "Création d'une nouvelle méthode d'apprentissage";
		t[composeSymphony]		= "Composition d'une symphonie";
		t[familyHorseDerby]		= "Votre cheval de course gagne un Derby";
		t[toyInvention]			= "Votre nouveau jouet se vend bien";
		t[paintMasterpiece]		= "Peinture d'un chef-d'oeuvre";
		t[writeNovel]			= "Vous écrivez un best-seller";
		t[discoverPlanet]		= "Découverte d'une nouvelle planète";
		t[honoraryDegree]		= "Diplôme honoraire";
		t[humanitarianAward]	= "Prix de défense d'une cause humanitaire";
		t[healthFoodChain]		= "Vous ouvrez une chaîne de restaurants diététiques";
		t[lifetimeAward]		= "Récompense de fin de carrière";
		t[designComputer]		= "Création d'un nouvel ordinateur";
		t[winDanceContest]		= "Vous gagnez le concours de danse";
		t[swimChannel]			= "Traversée de la Manche à la nage";
		t[climbEverest]			= "Ascension du Mont Everest";
		t[dolphinSanctuary]		= "Construction d'un sanctuaire pour les dauphins";
		t[runWorldRecord]		= "Vous remportez le record du Monde du km lancé";
		t[fatFreeDoughnut]		= "Invention d'un beignet sans matière grasse";
		t[inventSport]			= "Invention d'un nouveau sport";
		// mini games
		t[winnings]				= "Gains: ";
		t[lower]				= "Moins";
		t[higher]				= "Plus";
		t[prize]				= "Prix: ";
		t[turns]				= "Tours: ";
		t[lives]				= "Vies: ";
		t[youWin]				= "Gagné!";
		t[youLose]				= "Perdu!";
		// tie, wins and badLuck each get their own French text, kept in separate slots like the
		// English results.
		t[tie]					= "Tirage au sort";
		t[wins]					= "Gagne";
		t[badLuck]				= "Pas de chance!";
		//Mini game screen texts
		t[miniGame]						= "Mini-Jeu";
		t[hiLo]							= "Plus ou Moins?";
		t[hiLoInstructions]				= "Devinez si la roue va s'arrêter sur un nombre supérieur ou inférieur au nombre indiqué. "+
											"Utilisez le pavé directionnel ou les touches 4 et 6 pour déplacer le curseur entre la flèche du haut et la flèche du bas, "+
											"et appuyez sur 5 pour connaître le résultat.";
		t[cashPairs]					= "Paires Gagnantes";
		t[cashPairsInstructions]		= "Vous avez trois essais pour trouver deux cartes ayant la même somme. "+
											"Utilisez le pavé directionnel ou les touches 2, 4, 6 et 8 pour déplacer le curseur et appuyez sur  5 pour retourner une carte.";
		t[pairs]						= "Paires";
		t[pairsInstructions]			= "Vous avez trois essais pour trouver deux cartes ayant le même symbole. "+
											"Utilisez le pavé directionnel ou les touches 2, 4, 6 et 8 pour déplacer le curseur et appuyez sur 5 pour retourner la carte.";
		t[findFamily]					= "Jeu des sept familles";
		t[findFamilyInstructions]		= "Vous avez six essais pour compléter votre famille qui est constituée "+
											"de la mère, du frère, du père et de la soeur. Faites attention aux cartes vierges qui serons comptées comme un essai. "+
											"Utilisez le pavé directionnel ou les touches 2, 4, 6 et 8 pour déplacer le curseur et appuyez sur 5 pour retourner une carte.";
		t[oddOneOut]					= "Trouvez l'intrus";
		t[oddOneOutInstructions]		= "Analysez les quatre symboles qui apparaissent sur votre écran afin de trouver l'intrus. "+
											"Vous avez 3 secondes pour le repérer en appuyant sur la flèche qui lui correspond.                                                      "+
											"Après chaque bonne réponse, vous avez le choix de garder vos gains ou de les rejouer afin d'augmenter votre mise de départ. "+
											"Utilisez le pavé directionnel ou les touches 2, 4, 6 et 8 pour sélectionner le symbole.";
		t[maze]							= "Labyrinthe";
		t[mazeInstructions]				= "Aidez un des membres de la famille à trouver la sortie du labyrinthe avant qu'il ne soit trop tard. "+
											"Utilisez le pavé directionnel ou les touches 2, 4, 6 et 8 pour déplacer l'un des membres de la famille à travers le labyrinthe.";
		t[fourInARow]					= "Puissance Quatre";
		t[fourInARowInstructions]		= "Choisissez une colonne pour y glisser un jeton de famille afin d'obtenir un rang de quatre jetons consécutifs. "+
											"Vous serez opposé(e) à un autre joueur, alors soyez le plus malin. "+
											"Utilisez le pavé directionnel ou les touches 4 et 6 pour sélectionner une colonne "+
											"et appuyez sur 5 pour y glisser le jeton de famille.";
		t[blocks]						= "En Bloc!";
		t[blocksInstructions]			= "Le but de ce jeu est d'être le premier à créer un passage d'un bord à l'autre de la grille, "+
											"en utilisant la couleur qui vous est attribuée. Le joueur 2 doit aller de bas en haut, et le joueur 1 de gauche à droite. "+
											"Vous jouez l'un contre l'autre, alors soyez vigilant. Utilisez le pavé directionnel ou les touches 2, 4, 6 et 8 pour déplacer le curseur à travers les cases et appuyez sur 5 pour les marquer.";

		// in game menu softkey txt
		t[pressOneForInfo]	= "Pressez 1 pour info";
		// end game text
		t[life]				= "DESTINS";
		// End-of-game labels built around the French title word, each a separate literal.
		t[stealLifeCard]	= "Voler Jetons DESTINS";
		t[lifeCards]		= "Jetons DESTINS";
		t[winner]			= "Vainqueur!";
		// pause menu
		t[continueGame]		= "Continuer";
		// Pause-menu labels. options here is a different word from the options heading used
		// elsewhere, since the two share only the id.
		t[options]			= "Réglages";
		t[instructions]		= "Instructions";
		t[areYouSure]		= "Êtes-vous sûr(e) ?";
		t[no]				= "Non";
		t[yes]				= "Oui";
		// options
		t[sound]			= "Son";
		t[vibration]		= "Vibration";
		// In French off and on hold the same words as no and yes. They are still separate ids and
		// slots, so changing one pair does not change the other.
		t[off]				= "Non";
		t[on]				= "Oui";
		// instructions
		t[howToPlay]		= "Comment Jouer";
		t[controls]			= "Commandes";
		
		// The heading and the body sit in one string, split by the first \n\n, as in the English
		// page.
		t[objectText] = "BUT DU JEU\n\n" +
				"Le but de DESTINS est de faire fortune en gagnant un maximum d'argent et en accumulant des jetons DESTINS. "+
				"Le joueur qui a le plus d'argent à la fin de la partie est le vainqueur.";
				
		t[playingTheGame] = "DÉROULEMENT DE LA PARTIE\n\n"+
		"Pour débuter la partie, chaque joueur fait tourner la roue.\n\n" +
		"Le joueur qui a le score le plus élevé commence la partie qui se poursuit ensuite dans le sens des aiguilles d'une montre.\n\n" +
		"Au premier tour, vous devez décider si vous voulez vous lancer dans la vie active tout de suite ou si vous voulez aller d'abord à l'Université.\n\n" +
		"Celle-ci vous offrira plus d'opportunités de carrière, mais souvenez-vous, il vous faudra du temps et de l'argent pour obtenir un diplôme!\n\n" +
		"Pour vous déplacer, tournez la roue en appuyant sur 5. Votre voiture avancera sur le plateau du nombre de cases indiquées.\n\n" +
		"Si vous vous arrêtez sur une case déjà occupée par un autre joueur, vous avancerez automatiquement jusqu' à la case libre suivante.\n\n" +
		"Suivez les instructions qui correspondent à la case sur laquelle vous vous arrêtez.";
		
		t[squaresText] = "LES CASES\n\n" +
		"Il y a différents types de cases sur le plateau. " +
		"Les cases Vertes vous donnent une somme d'argent correspondant au montant de votre salaire, que vous vous arrêtiez sur la case ou que vous la passiez simplement.\n\n" +
		"Les cases Orange peuvent soit vous permettre de jouer à un des mini-jeux et recevoir un jeton DESTINS, soit elles auront un effet sur votre Vie; alors prenez garde aux pneus crevés, aux accidents, etc...\n\n" +
		"Les cases Rouges vont changer votre Destin (se marier, avoir des enfants et ainsi de suite...).\n\n" +
		"Enfin, les cases Bleues vous donnent une opportunité de changer votre vie, mais seulement si vous le désirez.\n\n" +
		"Si vous vous arrêtez sur la case profession d'un adversaire, vous devez lui verser le montant indiqué.\n\n" +
		"Si aucun des joueurs ne pratique la profession de la case, vous devez alors payer la banque.\n\n" +
		"Si la profession est la vôtre, vous ne payez rien.";
		
		t[buyingStuffText] = "ACHETER\n\n" +
		"Vous pouvez tout au long du jeu acheter divers produits. " +
		"Pour cela, appuyez sur la touche INFO, puis sur la touche ACHETER.\n\n" +
		"Vous pouvez acheter une Assurance Immobilière et une Assurance Voiture, vous permettant d'être indemnisé contre tous les dégats qui peuvent arriver; vous ne perdrez ainsi pas d'argent si vous tombez sur ces cases.\n\n" +
		"Vous pouvez aussi acheter un Certificat d'Action pour 50,000.\n\n" +
		"Lorsqu'un joueur (vous y compris) tourne la roue et tombe sur le numéro correspondant à celui indiqué sur votre Action, vous recevez 10,000 de la banque!\n\n" +
		"Vous ne pouvez acheter qu'un seul Certificat d'Action.\n\n" +
		"Si vous vous arrêtez sur la case Boom Boursier, prenez une action sans la payer, même si vous en avez déjà une.\n\n" +
		"Cependant, si vous tombez sur une case Crash Boursier, vous perdez une de vos cartes.";
		
		t[retirementText] = "RETRAITE\n\n" + 
		"Lorsque vous tombez sur la case RETRAITE, vous devez décider si vous voulez prendre votre retraite dans la Maison de Milliardaire ou dans la Maison de Campagne.\n\n" +
		"Retirez-vous dans la Maison de Milliardaire uniquement si vous pensez être le plus riche!\n\n" +
		"Faites aussi très attention à vos jetons DESTINS; ils peuvent être volés par vos adversaires s'il n'y en a plus dans le jeu.\n\n" +
		"Si vous préférez aller dans la Maison de Campagne, prenez un jeton DESTINS de plus et tous vos jetons seront en sécurité.\n\n" +
		"Vous pouvez toujours gagner de l'argent grâce à vos Certificats d'Action même après votre retraite.";
		
		t[winningText] = "LE GAGNANT\n\n"+
		"Lorsque tous les joueurs ont pris leur retraite, le joueur le plus riche prend quatre autres jetons DESTINS.\n\n" +
		"Chaque joueur compte son argent, en y ajoutant la valeur de ses jetons, pour avoir un résultat net.\n\n" +
		"Le joueur le plus riche gagne la partie.";
		
		// Same key layout as the English entry, with each direction on its own line and a triple
		// newline before the note about the direction pad.
		t[controlsHelp] = "5 = action\n" +
		"2 = haut\n" +
		"8 = bas\n" +
		"4 = gauche\n" +
		"6 = droite\n\n\n" +
		"Le pavé directionnel peut être utilisé si disponible.\n\n" +
		"Touche de sélection gauche = Pause";
		
		// The credits end with release information only when release_version is not null. With
		// null nothing is added; with "1.2" the text ends in a blank line, then "v1.2", then the
		// fixed suffix written in the literal. The same conditional closes the credits in all four
		// builders.
		t[credits] = "KESTREL TOYS et son logo, et DESTINS sont des marques déposées de Kestrel Toys et sont utilisées avec autorisation.\n\u00A9 2005 Kestrel Toys. Tous Droits Réservés. Édité par Pocketplay.\n\n"+
		"La marque Brightfield et son Logo sont des marques ou des marques déposées de Brightfield Games Corp. ou ses filiales U.S et  autres territoires. Utilisé avec autorisation. Software games \u00A9 2005 Brightfield Games Corp.  Tous droits réservés." +
		"\n\nPour plus d'informations, veuillez vous rendre sur:\nwww.pocketplay.example/GOL"+
		"\n\nDéveloppé par Harbor Studio\n(www.harborstudio.example)\n\nProducteur Exécutif:\nSam Porter\n\n"+
		"Directeur de Projet:\nDana Wells\n\nProgrammation:\nChris Reed\n\nProgrammation Additionnelle:\nPat Lowe\n\n"+
		"Conception:\nJamie Hart\nRobin Shaw\n\nGraphismes: Kim Ford\nLee Barton\n\n"+
		"Musique et Effets Sonores:\nJamie Hart\n\n" +
		"Équipe de production et de design Pocketplay\nMax Fields\nToby Moore\nEllis Grant"+
		(null == release_version ? "" : "\n\nv"+release_version+" r0.27");	
		
		// A single fixed message, like the English one. Nothing is formatted into it.
		t[competitionText] = "Bravo, vous avez le droit de participer à un tirage au sort!\n\nVeuillez vous rendre sur www.pocketplay.example/GOL pour plus d'informations.\n\nVotre mot de passe est :\n\nPOCKETPLAY";
		t[pleaseWait] = "Patientez...";
		t[savingData] = "Sauvegarde...";
	
		// The returned array becomes frenchTable, which getString also uses for any language value
		// other than English, Spanish or German.
		return t;
	}
	
	/**
	 * Builds the German array the same way as the other builders, one new array of stringCount
	 * slots filled by constant. Its credits entry ends with the same release_version condition as
	 * the French one.
	 */
	private String[] buildGermanStrings(String release_version)
	{
		String[] t = new String[stringCount];
		// 0-3 languages
		t[langEnglish]	= "English";
		t[langFrench]	= "Français";
		t[langGerman]	= "Deutsch";
		t[langSpanish]	= "Español";
		// common
		t[spaceText]			= " ";
		t[ok]					= "OK";
		t[next]					= "Weiter";
		t[pause]				= "Pause";
		t[back]					= "Zurück";
		t[quit]					= "Beenden";
		t[exit]					= "Verlassen";
		t[clear]				= "Löschen";
		// collect holds a word of its own here rather than a direct counterpart of the English
		// label; it shares only the id with the other tables.
		t[collect]				= "Genug";

		// root menu
		t[players]				= "Spieler";
		t[twoPlayers]			= "2 Spieler";
		t[threePlayers]			= "3 Spieler";
		t[fourPlayers]			= "4 Spieler";
		t[gameOfLife]			= "Spiel des Lebens";
		t[playGame]				= "Spielen";
		t[about]				= "Über das Spiel";
		t[language]				= "Language"; // even in German

		// degree
		t[university]			= "Universität";
		t[path1]				= "Weg 1";
		t[path2]				= "Weg 2";
		t[doThis]				= "Willst du das machen?";
		t[press5]				= "Drücke 5";
		
		// insurance
		t[price]				= "Preis";
		t[insurance]			= "Versicherung";
		// play game menu
		t[highestSpinStarts]	= "Höchste Zahl beginnt";
		t[gameSetup]			= "Spielaufbau";
		t[playerSetup]			= "Spieleraufbau";
		t[addPlayer]			= "Spieler hinzufügen";
		t[removePlayer]			= "Spieler entfernen";
		// The player-type and gender values start with a lower-case letter here, while their
		// headings start with a capital.
		t[human]				= "menschlich";
		t[cpu]					= "Computer";
		t[playerType]			= "Spielertyp";
		t[gender]				= "Geschlecht";
		t[male]					= "männlich";
		t[female]				= "weiblich";
		t[carColour]			= "Autofarbe";
		t[emptyText1]			= "";
		t[emptyText2]			= "";
		t[emptyText3]			= "";
		t[emptyText4]			= "";
		t[colourRed]			= "ee0000";
		t[colourWhite]			= "ffffff";
		t[colourBlue]			= "0000ee";
		t[colourYellow]			= "eeee00";
		// player name menu/softkey labels
		t[editName]				= "Name eingeben";
		t[emptyLabel]			= "(leer)";
		t[nameEntryHint]		= "Benutze die tasten, um deinen namen einzugeben";
		t[playerInfo]			= "Spielerinfo";
		t[buyStuff]				= "einkaufen";
		t[questionMark]			= "?";
		// in game...
		t[returnStockCard]		= "Aktienkarte zurückgeben";
		t[transaction]			= "Transaktion";
		t[interest]				= "Zinsen";
		t[payment]				= "Zahlung";
		t[bank]					= "Bank";
		// A one-word label for the same id that holds "Space" in English.
		t[spaceSquare]			= "Feld";
		t[careerNothingToPay]	= "Deine Karriere\nNichts zu bezahlen";
		t[degree]				= "Diplom";
		t[missATurn]			= "Aussetzen";
		t[retired]				= "In den Ruhestand gegangen";
		t[repayBankLoans]		= "Bankanleihen zurückzahlen";
		t[gameComplete]			= "Spiel komplett";
		// Summary Screen
		t[countryEstates]		= "Landsitz";
		t[millionairesMansion]	= "Millionärsvilla";
	
		// event screen
		t[scholarship]			= "Stipendium!\n\nDu erhältst 20000";
		t[buyBooks]				= "Kaufe Bücher und Arbeitsmaterial.\n\nZahle 5000";
		t[makeFriends]			= "Du machst Dir Freunde.";
		t[partTimeJob]			= "Teil-Zeit-Job.\n\nDu erhältst 5000";
		t[studyForExams]		= "Examens-Vorbereitungen\n\nEinmal aussetzen.";
		t[studyAbroad]			= "Auslands-Studium";
		t[backpackEurope]		= "Europa-Trip\n\nZahle 5000";
		t[publishThesis]		= "Diplomarbeit geschrieben!";
		t[retakeExam]			= "Examen wiederholen.\n\nEinmal aussetzen.";
		t[graduationDay]		= "Abschluß-Feier!";
		t[rentFlat]				= "Du mietest ein Zimmer.\n\nZahle 5000";
		t[rafflePrize]			= "Lotterie-Gewinn!\n\nDu erhältst 10000";
		t[adoptPet]				= "Du hältst ein Haustier.";
		t[lostMissTurn]			= "Du wirst vermisst!\n\nEinmal aussetzen.";
		t[birthdayParty]		= "Geburtstags-Feier!";
		t[skiAccident]			= "Ski-unfall.\n\nZahle 5000";
		t[winMarathon]			= "Marathon-Sieger!\n\nDu erhältst 10000";
		t[learnInstrument]		= "Du erlernst ein Instrument.";
		t[cycleToWork]			= "Mit dem Fahrrad zur Arbeit.";
		t[flatTyre]				= "Reifenpanne.\n\nEinmal aussetzen.";
		
		t[weddingReception]		= "Hochzeitsempfang.\n\nZahle 10000";
		t[happyHoneymoon]		= "Flitterwochen!";
		t[buyFurniture]			= "Du kaufst Möbel.\n\nZahle 10000";
		t[carAccident]			= "Auto-Unfall.\n\nZahle 10000, falls Du nicht versichert bist.";
		t[moveCity]				= "Du ziehst in eine andere Stadt.\n\nZahle 10000";
		t[nightSchool]			= "Abendschule.\n\nZahle 20000";
		t[taxesDue]				= "Steuerschulden";
		t[winLottery]			= "Lotterie-gewinn!\n\nDu erhältst 50000";
		t[visitInLaws]			= "Besuch bei den Schwieger-Eltern.";
		t[fired]				= "\"Du bist entlassen!\"\n\nBeginne eine neue Karriere.";
		t[babyBoy]				= "Baby: Ein Junge!";
		t[furnishBabyRoom]		= "Möbel für das Kinderzimmer.\n\nZahle 5000";
		t[babyGirl]				= "Baby: Ein Mädchen!";
		t[winTalentContest]		= "Du gewinnst einen Talentwettbewerb.\n\nDu erhältst 10000";
		t[twins]				= "Zwillinge!";
		t[worldCupTickets]		= "Fußball-Weltmeisterschafts-finale.\n\nZahle 20000";
		t[moviePremiere]		= "Kinopremiere\n\nZahle 5000";
		t[houseFlooded]			= "Haus überschwemmt!\n\nZahle 40000, falls Du nicht versichert bist.";
		t[bigScreenTv]			= "Du kaufst einen Breitbild-Fernseher.\n\nZahle 5000";
		t[stockMarketBoom]		= "Aktien-Boom!\n\nDu erhältst ein Aktienpaket.";
		t[familyPicnic]			= "Familienpicknick";
		t[visitGrandmother]		= "Du besuchst Großmutter.";
		t[carStolen]			= "Auto gestohlen!\n\nZahle 15000, falls Du nicht versichert bist.";
		t[medicalCheckups]		= "Vorsorgeuntersuchung\n\nZahle 5000";
		t[swapSalaryCard]		= "Tausche Deine Gehaltskarte mit einem beliebigen Mitspieler.";
		t[treeFalls]			= "Ein Baum fällt auf's Haus.\n\nZahle 15000, falls Du nicht versichert bist.";
		t[returnWallet]			= "Verlorene Brieftasche wiedergefunden.";
		t[runForMayor]			= "Kandidat bei der Bürgermeister-Wahl.";
		t[vote]					= "Du bist gewählt!";
		t[caribbeanCruise]		= "Karibik-Kreuzfahrt\n\nZahle 25000";
		t[learnFirstAid]		= "Erste-Hilfe-Kurs";
		t[artAuction]			= "Kunst-Auktion\n\nZahle 20000";
		t[charitySportsEvent]	= "Wohltätigkeits-Veranstaltung.";
		// The German builder has no section comments for these groups, but assigns the same ids as
		// the other builders, in the same order.
		t[beautifulBabyContest] = "Schönheits-Wettbewerb für Babies.\n\nDu erhältst 10000";
		t[spinAgain] 			= "Falls Du nicht an 1. Stelle liegst - noch einmal drehen.";
		t[tennisCamp]			= "Unterricht im Tennis-Camp der Asse\n\nZahle 25000";
		t[africanSafari]		= "Safari in Afrika.\n\nZahle 25000";
		t[stockMarketCrash]		= "Aktien-Crash\n\nGib ein Aktienpaket zurück.";
		t[valentine]			= "Valentinstag-Geschenk!";
		t[nurserySchool]		= "Krankenschwester-Lehrgang\n\nZahle 5000 pro Kind.";
		t[bestSeller]			= "Du schreibst einen Bestseller.\n\nDu erhältst 80000";
		t[adoptTwins]				= "Du adoptierst Zwillinge.";
		// The German theatre text has the "if not insured" clause, like the other
		// insurance-dependent entries. Its amount and condition are only text, as elsewhere.
		t[theatreProduction]		= "Theater-Produktion.\n\nZahle 15000, wenn Du nicht versichert bist.";
		t[joinHealthClub]			= "Du trittst einem Fitness-Club bei.";
		t[familyPortrait]			= "Du lässt ein Familien-Portrait malen.\n\nZahle 35000";
		t[sportsCar]				= "Du kaufst einen Sportwagen.\n\nZahle 25000";
		t[taxRefund]				= "Steuer-Rückzahlung!\n\nDu erhältst 75000";
		t[policeBall]				= "Wohltätigkeitsball der Polizei.\n\nZahle 15000";
		t[buriedTreasure]			= "Vergrabener Schatz gefunden!\n\nDu erhältst 80000";
		t[artInstitute]				= "Du spendest für ein Museum.\n\nZahle 25000";
		t[recycleRubbish]			= "Du sortierst Deinen Müll.";
		t[quizShow]					= "Du gewinnst beim Fernsehquiz.\n\nDu erhältst 95000";
		t[extraTuition]				= "Nachhilfeunterricht\n\nZahle 5000 pro Kind.";
		t[familyGame]				= "Du spielst ein Familienspiel.";
		t[signLanguage]			= "Du lernst die Zeichensprache.";
		t[holidayCottage]			= "Du kaufst ein Ferienhaus.\n\nZahle 90000";
		t[burglar]				= "Einbrecher!\n\nZahle 50000, wenn Du nicht versichert bist.";
		t[nobelPrize]				= "Du gewinnst den Nobelpreis.\n\nDu erhältst 100000";
		t[sponsorAthlete]			= "Du sponsorst einen Sportler.\n\nZahle 30000";
		t[galesHouse]				= "Ein Sturm verwüstet Dein Haus!\n\nZahle 125000, falls Du nicht versichert bist.";
		t[lifeSavingOperation]		= "Lebensrettende Operation.\n\nZahle 25000";
		t[sailingBoat]				= "Du kaufst Dir ein Segelboot.\n\nZahle 30000";
		t[golfTournament]			= "Du sponsorst ein Golfturnier.\n\nZahle 35000";
		t[midLifeCrisis]			= "Mid-Life-Crisis\n\nBeginne eine neue Karriere.";
		t[popVideo]					= "Du produzierst ein Pop-Video.\n\nZahle 100000";
		t[helpHomeless]				= "Du hilfst Obdachlosen.";
		t[plasticSurgery]			= "Schönheitsoperation\n\nZahle 100000";
		t[kidsUniversity]			= "Kinder gehen zur Universität.\n\nZahle 50000 pro Kind.";
		t[warMemorial]				= "Du besuchst ein Kriegerdenkmal.";
		t[artExhibit]				= "Du sponsorst eine Kunstausstellung.\n\nZahle 125000";
		t[visitAustralia]			= "Du reist nach Australien.";
		t[goFishing]				= "Du gehst angeln.";
		t[racehorseJockey]			= "Ein Jockey für Dein Rennpferd.\n\nZahle 65000";
		t[walkCountry]				= "Du gehst auf dem Land spazieren.";
		t[plantTree]				= "Du pflanzt einen Baum.";
		t[wildlifeFund]				= "Du unterstützt den Wildlife Fond.";
		t[tourAmerica]				= "Rundreise durch Amerika.\n\nZahle 45000";
		t[grandparent]				= "Du bekommst einen Enkel.";
		t[oscarParty]				= "Du unterstützt die Oscar-Verleihung.\n\nZahle 35000";
		t[tourAmazon]				= "Du fährst den Amazonas hinunter.\n\nZahle 55000";

		// Explains the pension as 20000 times the number spun, for example 140000 for a 7.
		t[pension]	= "Rente\n\nDrehe das Rad: Du erhältst 20000mal die gedrehte Zahl.";
		t[retire]	= "Ruhestand\n\nGehe zum Landsitz oder zur Millionärs-Villa.";
		
		// event text
		t[payday]		= "Zahltag";
		t[careerChoice]	= "KARRIEREWAHL";
		t[getMarried]	= "HEIRAT";
		t[buyHouse]		= "KAUF EIN HAUS";
		// A full phrase rather than a short heading; the slot holds it as one string.
		t[caughtSpeeding] = "Strafe für das Zuschnellfahren";
		// player info screen...
		t[info]				= "Info";
		t[buy]				= "Kaufen";
		t[name]				= "Name";
		t[maritalStatus]	= "Familienstand";
		t[married]			= "Verheiratet";
		t[single]			= "Single";
		t[children]			= "Kinder";
		t[cash]				= "Bar";
		t[salary]			= "Gehalt";
		t[tax]				= "Steuer";
		t[bankLoans]		= "Bankanleihen";
		t[career]			= "Karriere";
		// Copies the career reference, as in English and French, so careerLabel and career return
		// the same German word. It must come after the career assignment.
		t[careerLabel]		= t[career];
		t[stockCard]		= "Aktienkarte";
		t[house]			= "Haus";
		t[homeInsurance]	= "Hausversicherung";
		t[carInsurance]		= "Kfz-Versicherung";
		// careers...
		t[artist]			= "Künstler";
		t[athlete]			= "Sportler";
		t[policeOfficer]	= "Polizist";
		t[doctor]			= "Doktor";
		t[travelAgent]		= "Reiseleiter";
		t[teacher]			= "Lehrer";
		t[accountant]		= "Buchhalter";
		t[salesPerson]		= "Verkäufer";
		t[superstar]		= "Superstar";
		// houses...
		t[countryHouse]		= "Gutshof";
		t[luxuryTownHouse]	= "Luxus-Stadthaus";
		t[farmHouse]		= "Bauernhof";
		t[beachHouse]		= "Strandhaus";
		t[holidayVilla]		= "Ferienvilla";
		t[countryCottage]	= "Landhaus";
		t[logCabin]			= "Blockhaus";
		t[caravan]			= "Caravan";
		t[apartment]		= "Appartment";
		// life achievements
		t[solutionPollution]	= "Du beseitigst die Umweltverschmutzung.";
		t[nobelPeacePrize]		= "Du erhältst den Friedensnobelpreis";
		t[primeMinister]		= "Du wirst Bundeskanzler.";
		t[newEnergySource]		= "Du entdeckst eine neue Energiequelle.";
		t[saveSpecies]			= "Du rettest eine bedrohte Tierart.";
		t[cureCold]				= "Du besiegst die Grippe.";
		t[newTeachingMethod]	= "Du entwickelst eine neue Lehrmethode.";
		t[composeSymphony]		= "Du komponierst eine Symphonie.";
		t[familyHorseDerby]		= "Dein Rennpferd gewinnt das Derby.";
		t[toyInvention]			= "Deine Spielzeugerfindung verkauft sich blendend.";
		t[paintMasterpiece]		= "Du malst ein Meisterwerk.";
		t[writeNovel]			= "Du schreibst einen Bestseller-Roman.";
		t[discoverPlanet]		= "Du entdeckst einen neuen Stern.";
		t[honoraryDegree]		= "Du wirst zum Ehrendoktor ernannt.";
		t[humanitarianAward]	= "Man verleiht Dir einen humanitären Preis.";
		t[healthFoodChain]		= "Du eröffnest eine Kette Vegetarier-Restaurants.";
		t[lifetimeAward]		= "Du erhältst einen Preis für Dein Lebenswerk.";
		t[designComputer]		= "Du entwickelst einen neuen Computer.";
		t[winDanceContest]		= "Du gewinnst ein Tanzturnier.";
		t[swimChannel]			= "Du durchschwimmst den Ärmelkanal.";
		t[climbEverest]			= "Du besteigst den Mount Everest.";
		t[dolphinSanctuary]		= "Du baust ein Schutzgebiet für Delphine.";
		t[runWorldRecord]		= "Du läufst einen Weltrekord.";
		t[fatFreeDoughnut]		= "Du erfindest fettfreies Gebäck.";
		t[inventSport]			= "Du erfindest eine neue Sportart.";
		// mini games
		t[winnings]				= "Die Gewinne: ";
		t[lower]				= "Weniger";
		t[higher]				= "Mehr";
		t[prize]				= "Preis: ";
		t[turns]				= "Runden: ";
		t[lives]				= "Leben: ";
		t[youWin]				= "Gewonnen!";
		t[youLose]				= "Verloren!";
		t[tie]					= "Unendschieden";
		t[wins]					= "Siegt";
		t[badLuck]				= "Pech!";
	
		//Mini game screen texts
		t[miniGame]						= "Mini-Spiel";
		t[hiLo]							= "Mehr oder Weniger?";
		t[hiLoInstructions]				= "Schätze, ob das Drehrad eine höhere oder niedrigere Zahl erdreht als der angezeigte Wert."+
											" Nutze die Steuertaste oder die Tasten 4 und 6, um den Cursor zwischen den Höher- und Niedrigerpfeilen zu bewegen und drücke 5, um zu sehen, ob Du Recht hattest.";
		t[cashPairs]					= "Bargeldpaare";
		t[cashPairsInstructions]		= "Du hast drei Versuche, um zwei Karten mit dem gleichen Geldbetrag aufzudecken."+
											" Nutze die Steuertaste oder die Tasten 2,4,6 und 8, um den Cursor über einer Karte zu bewegen und drücke 5, um sie aufzudecken.";
		t[pairs]						= "Kartenpaare";
		t[pairsInstructions]			= "Du hast drei Versuche, um zwei Karten mit den gleichen Symbolen aufzudecken."+
											" Nutze die Steuertaste oder die Tasten 2,4,6, und 8, um den Cursor über einer Karte zu bewegen und drücke 5, um sie aufzudecken.";
		t[findFamily]					= "Finde die Familie";
		t[findFamilyInstructions]		= "Du hast sechs Versuche, um die Familienkarten zu finden. Es gibt eine Mutter, einen Vater, einen Sohn und eine Tochter zu finden."+
											" Halte Ausschau nach leeren Karten, die das Verlieren eines Versuchs verursachen. Nutze die Steuertaste oder die Tasten 2, 4, 6 und 8 und drücke 5, um sie aufzudecken.";
		t[oddOneOut]					= "Nicht dazugehörig";
		t[oddOneOutInstructions]		= "Analysiere die vier Symbole, die erscheinen und finde heraus, welches nicht dazu gehört."+
											" Wenn Du denkst, dass Du es weisst, treffe die Richtung, die mit dem nicht dazugehörigen Symbol übereinstimmt innerhalb von 3 Sekunden. Nach jeder richtigen Vermutung,"+
											" kannst Du Dir aussuchen, ob Du das Geld behalten möchtest oder nocheinmal spielst, um Deine Gewinne zu erhöhen! Nutze die Steuertaste oder die Tasten 2, 4, 6 und 8, um ein Symbol zu wählen.";
		t[maze]							= "Das Labyrinth";
		t[mazeInstructions]				= "Hilf der Familie den Ausgang des Labyrinths zu finden, bevor die Zeit abläuft."+
											" Nutze die Steuertaste oder die Tasten 2, 4, 6 und 8, um die Familienmitglieder durch das Labyrinth zu bewegen.";
		t[fourInARow]					= "Vier in einer Reihe";
		t[fourInARowInstructions]		= "Wähle eine Spalte, um ein Familiensymbol fallenzulassen und versuche vier Familienzeichen in eine Reihe zu bekommen."+
											" In diesem Spiel spielst Du gegen einen anderen Spieler, also gebe acht! Nutze die Steuertaste oder die Tasten 4 und 6, um eine Spalte zu wählen und drücke 5, um ein Familiensymbol"+
											" fallenzulassen.";
		t[blocks]						= "In den Blöcken!";
		t[blocksInstructions]			= "Das Ziel des Spiels ist, als Erster, von einer Kante des Rasters zur Anderen, einen Weg mit seiner Farbe zu kreieren."+
											" Spieler 2 kann sich nur hoch und runter bewegen und Spieler 1 nur zwischen links und rechts. Vorsicht! In diesem Spiel spielst Du gegen einen anderen Spieler."+
											" Nutze die Steuertaste oder die Tasten 2, 4, 6 und 8, um den Cursor über ein Rasterviereck zu bewegen und drücke 5, um es zu färben.";
		
		// in game menu softkey txt
		t[pressOneForInfo]	= "Drücke 1 für Info";
		// end game text
		t[life]				= "Leben";
		// End-of-game labels built on the German word for the tokens. The instruction pages call
		// the tokens by a different word, which is held in separate literals.
		t[stealLifeCard]	= "Stiehl Lebenskarte";
		t[lifeCards]		= "Lebenskarten";
		t[winner]			= "Gewinner!";
		// pause menu
		t[continueGame]		= "Fortsetzen";
		t[options]			= "Einstellungen";
		t[instructions]		= "Anleitungen";
		t[areYouSure]		= "Bist Du sicher?";
		t[no]				= "Nein";
		t[yes]				= "Ja";
		
		// options
		t[sound]			= "Musik";
		t[vibration]		= "Vibration";
		t[off]				= "Aus";
		t[on]				= "Ein";
		// instructions
		t[howToPlay]		= "So wird gespielt";
		t[controls]			= "Steuerung";
		
		// The heading comes first, then \n\n, then the body, as in the other languages.
		t[objectText] = "DAS ZIEL\n\n" +
				"Das Ziel im Spiel des Lebens ist, das Anhäufen von Reichtum durch das Sammeln von Geld und Gutscheinen. "+
				"Der Spieler mit dem meisten Geld ist am Ende des Spiels, der Gewinner.";
				
		t[playingTheGame] = "SPIELVERLAUF\n\n"+
		"Am Anfang des Spiels, hat jeder Spieler einen Versuch das Rad zu drehen.\n\n"+
		"Der Spieler mit der höchsten Zahl beginnt und das Spiel geht im Uhrzeigersinn weiter.\n\n"+
		"Bei Deinem ersten Zug, musst Du entscheiden, ob Du zur Universität gehst oder sofort mit Deiner Karriere startest.\n\n"+
		"Universitäten bieten mehr Karrierechancen, aber bedenke, dass es Zeit und Geld kostet, einen Abschluss zu bekommen.\n\n"+
		"Um auf dem Spielfeld vorwärts zu kommen, drehe das Rad, indem du die Taste 5 drückst. Dein Auto wird sich die zutreffende Nummer von Feldern auf dem Spielfeld weiter bewegen.\n\n"+
		"Falls Du auf einem Feld landest, das gerade von einem anderen Spieler besetzt ist, gehst Du automatisch zum nächsten freien Feld weiter.\n\n"+
		"Anweisungen werden auf jedem Feld, auf dem Du landest, gegeben.";

		t[squaresText] = "SPIELFELDER\n\n" +
		"Auf dem Spielbrett gibt es etliche verschiedene Arten von Feldern.\n\n"+
		"Grüne Felder versorgen die Spieler mit einer Bargeldsumme in Höhe ihres Gehalts, wenn sie auf diesem Feld landen oder hinüber kommen.\n\n"+
		"Orange Felder bieten entweder eine Chance auf ein Spiel, das Anrecht auf eine Lebensstilkarte oder werden Dein Leben anderweitig beeinflussen. Hüte Dich vor Reifenpannen, Unfällen und dem Verlorengehen.\n\n"+
		"Rote Felder sind lebensverändernde Ereignisse, wie z. B.: Die Heirat, ein Baby bekommen und so weiter.\n\n"+
		"Blaue Felder geben Dir die Chance, Dein Leben zu verändern, aber nur wenn Du willst.\n\n" +
		"Wenn Du auf einem Feld mit dem Karrieresymbol eines Anderen landest, musst Du demjenigen den angemessenen Geldbetrag zahlen.\n\n" +
		"Falls niemand diese Karriere hat, zahlst Du an die Bank.\n\n" +
		"Ist es Deine eigene Karriere, zahlst du nichts.";

		t[buyingStuffText] = "DINGE KAUFEN\n\n" +
		"Während des ganzen Spiels, kannst Du mancherlei Dinge kaufen.\n\n"+
		"Um das zu tun, drücke die INFO-Taste und dann die KAUFEN-Taste.\n\n"+
		"Du kannst sowie eine Haus als auch eine Autoversicherung erwerben, um Dich vor Problemen zu sichern. Das bedeutet Du verlierst kein Geld, wenn Du auf bestimmten Feldern landest.\n\n"+
		"Außerdem kannst Du eine Aktienkarte im Wert von 50,000 erwerben\n\n" +
		"Wenn ein Spieler, Du eingeschlossen, die Zahl auf Deiner Aktienkarte erdreht hat, erhältst Du 10,000 von der Bank.\n\n" +
		"Du kannst nur eine Aktienkarte kaufen.\n\n"+
		"Wenn Du auf auf einem Börsenaufschwungfeld landest, hast Du Anspruch auf eine weitere, kostenlose Aktienkarte. Kommst Du aber auf Börsensturz, verlierst Du eine Deiner Karten.";

		t[retirementText] = "RUHESTAND\n\n" + 
		"Wenn Du das Ruhestandsfeld erreichst, musst Du zwischen der Millionärsvilla oder dem Landsitz wählen.\n\n" +
		"Wähle die Millionärsvilla nur dann, wenn Du denkst der reichste Spieler zu sein.\n\n" +
		"Vorsicht! Deine Lebensstilkarten können von anderen Spielern gestohlen werden, falls keine mehr im Spiel vorhanden sind.\n\n" +
		"Wenn Du den Landsitz für Deinen Ruhestand wählst, erhältst Du noch eine Lebensstilkarte dazu und Deine Karten sind gesichert.\n\n" +
		"Nachdem Du in den Ruhestand gegangen bist, kannst Du immer noch Geld mit Deiner Aktienkarte gewinnen.";

		t[winningText] = "DAS SPIEL GEWINNEN\n\n"+
		"Sobald alle in den Ruhestand gegangen sind, bekommt der reichste Spieler in der Millionärsvilla vier weitere Lebensstilkarten.\n\n" +
		"Das Geld eines jeden Spielers wird gezählt und der Wert dem Betrag der Lebensstilkarten hinzugefügt, um eine entgültige Vermögenssumme zu erhalten.\n\n" +
		"Der Spieler mit der höchsten Vermögenssumme gewinnt das Spiel.";

		// Same key order as the other tables. The confirm key gets its own German word.
		t[controlsHelp] = "5 = feuer\n" + 
		"2 = oben\n" + 
		"8 = unten\n" + 
		"4 = links\n" +  
		"6 = rechts\n\n\n" + 
		"(Die Steuertaste kann auch genutzt werden, falls vorhanden.)\n\n" +
		"Linke Auswahltaste = Pause";

		// credits...
		t[credits] = "KESTREL TOYS, das KESTREL-TOYS-Logo und DAS SPIEL DES LEBENS sind geschützte Marken von Kestrel Toys und werden mit Genehmigung benutzt.\n\u00A9 2005 Kestrel Toys. Alle Rechte vorbehalten. Veröffentlicht von Pocketplay.\n\n"+
		"BRIGHTFIELD und das BRIGHTFIELD-Logo sind geschützte und registrierte Warenzeichen von Brightfield Games Corp und seiner Filialen in den U.S.A. sowie anderen .Gebieten und werden mit Genehmigung benutzt. Software games \u00A9 2005 Brightfield Games Corp.  Alle Rechte vorbehalten." +
		"\n\nWeitere Informationen findest Du auf:\nwww.pocketplay.example/GOL"+
		"\n\nEntwickelt von Harbor Studio\n(www.harborstudio.example)\n\nVerantwortlicher Produzent:\nSam Porter\n\n"+
		"Projektmanager:\nDana Wells\n\nProgrammierer:\nChris Reed\n\nZusätzliche Programmierung:\nPat Lowe\n\n"+
		"Design des Spiels:\nJamie Hart\nRobin Shaw\n\nKünstlerische Gestaltung:\nKim Ford\nLee Barton\n\n"+
		"Sound und Musik:\nJamie Hart\n\n" +
		"Pocketplay Produktion und Design Team\nMax Fields\nToby Moore\nEllis Grant"+
		(null == release_version ? "" : "\n\nv"+release_version+" r0.27");	
							
							
		// A single fixed message with a fixed code word, the same as in the other tables.
		t[competitionText] = "Gut gemacht! Du hast die Möglichkeit an einem Preisausschreiben teilzunehmen.\n\nFür weitere Informationen, bitte gehe auf www.pocketplay.example/GOL für weitere Informationen\n\nDein Kennwort ist:\n\nPOCKETPLAY";
		t[pleaseWait] = "Bitte warten...";
		t[savingData] = "Daten werden gespeichert...";
							
		
		// The returned array becomes germanTable.
		return t;
	}
	
	/**
	 * Builds the Spanish array the same way as the other builders. This is the only builder that
	 * gives careerLabel its own literal rather than copying career.
	 */
	private String[] buildSpanishStrings(String release_version)
	{
		String[] t = new String[stringCount];
		// The same four language names as in every other table.
		t[langEnglish]	= "English";
		t[langFrench]	= "Français";
		t[langGerman]	= "Deutsch";
		t[langSpanish]	= "Español";
		t[spaceText]			= " ";
		// ok is translated here, while the other three tables keep "OK".
		t[ok]					= "Aceptar";
		t[next]					= "Siguiente";
		t[pause]				= "Pausa";
		t[back]					= "Atrás";
		t[quit]					= "Abandonar";
		t[exit]					= "Salir";
		t[clear]				= "Borrar";
		t[collect]				= "Recoger";		
		// root menu
		t[players]				= "Jugadores";
		t[twoPlayers]			= "2 Jugadores";
		t[threePlayers]			= "3 Jugadores";
		t[fourPlayers]			= "4 Jugadores";
		// The translated game title; the credits and the token labels further down repeat its key
		// word in their own literals.
		t[gameOfLife]			= "Locos por el Éxito";
		t[playGame]				= "Jugar";
		t[about]				= "Información";
		t[language]				= "Idioma";

		// degree
		t[university]			= "Universidad";
		t[path1]				= "Camino 1";
		t[path2]				= "Camino 2";
		t[doThis]				= "¿Lo haces?";
		t[press5]				= "Presiona 5";
		// insurance
		t[price]				= "Precio";
		t[insurance]			= "Seguro";
		// play game menu
		t[highestSpinStarts]	= "Empieza número más alto";
		t[gameSetup]			= "Ajustar juego";
		t[playerSetup]			= "Caracterist. Jugador";
		t[addPlayer]			= "Añadir jugador";
		t[removePlayer]			= "Quitar jugador";
		t[human]				= "Humano";
		t[cpu]					= "CPU";
		t[playerType]			= "Tipo jugador";
		t[gender]				= "Sexo";
		t[male]					= "Masculino";
		t[female]				= "Femenino";
		t[carColour]			= "Color de coche";
		t[emptyText1]			= "";
		t[emptyText2]			= "";
		t[emptyText3]			= "";
		t[emptyText4]			= "";
		t[colourRed]			= "ee0000";
		t[colourWhite]			= "ffffff";
		t[colourBlue]			= "0000ee";
		t[colourYellow]			= "eeee00";
		// player name menu/softkey labels
		t[editName]				= "Editar nombre";
		// emptyLabel here holds the bracketed placeholder text as it stands. Like every entry, it
		// can be replaced per language through this builder or setString.
		t[emptyLabel]			= "(Empty)";
		t[nameEntryHint]		= "Usa el teclado para introducir tu nombre.";
		t[playerInfo]			= "Información del jugador";
		t[buyStuff]				= "Comprar artículos";
		t[questionMark]			= "?";		
		// in game...
		t[returnStockCard]		= "Devulve la carta de acciones";
		t[transaction]			= "Transacción";
		t[interest]				= "Interés";
		t[payment]				= "Pago";
		t[bank]					= "Banco";
		t[spaceSquare]			= "Espacio";
		t[careerNothingToPay]	= "Tu carrera\nNada que pagar";
		t[degree]				= "Título";
		t[missATurn]			= "Pierde un turno";
		t[retired]				= "Jubilado";
		t[repayBankLoans]		= "Devulve tu préstamo";
		t[gameComplete]			= "Juego completado";
		// Summary Screen
		t[countryEstates]		= "Residencia Social";
		t[millionairesMansion]	= "Mansión del Millonario";
	
		// event screen
		t[scholarship]			= "¡Beca!\n\nRecibe 20000";
		t[buyBooks]				= "Compras libros y materiales.\n\nPaga 5000";
		t[makeFriends]			= "Haces amigos nuevos.";
		t[partTimeJob]			= "Trabajo a tiempo parcial.\n\nRecibe 5000";
		t[studyForExams]		= "Estudias para los exámenes.\n\nPierde un turno";
		t[studyAbroad]			= "Estudias en el extranjero.";
		t[backpackEurope]		= "Excursión por Europa.\n\nPaga 5000";
		t[publishThesis]		= "¡Publican tu tesis!";
		t[retakeExam]			= "Examen de recuperación.\n\nPierde un turno.";
		t[graduationDay]		= "¡Día de graduación!";
		t[rentFlat]				= "Alquilas un apartamento.\n\nPaga 5000";
		t[rafflePrize]			= "¡Premio de sorteo!\n\nRecibe 10000";
		t[adoptPet]				= "¡Adoptas una mascota!";
		t[lostMissTurn]			= "¡Pierdes tu cartera!\n\nPierde un turno";
		t[birthdayParty]		= "¡Fiesta de cumpleaños!";
		t[skiAccident]			= "Accidente de esquí.\n\nPaga 5000";
		t[winMarathon]			= "¡Ganas la maratón!\n\nRecibe 10000";
		t[learnInstrument]		= "¡Aprendes a tocar un instrumento!";
		t[cycleToWork]			= "Vas en bici al trabajo.";
		t[flatTyre]				= "Rueda deshinchada.\n\nPierde un turno";
		t[weddingReception]		= "Recepción de boda.\n\nPaga 10000";
		t[happyHoneymoon]		= "¡Feliz luna de miel!";
		t[buyFurniture]			= "Compras muebles.\n\nPaga 10000";
		t[carAccident]			= "Accidente de coche.\n\nPaga 10000 si no estás asegurado.";
		t[moveCity]				= "Te mudas a una ciudad nueva.\n\nPaga 10000";
		t[nightSchool]			= "Escuela nocturna\n\nPaga 20000";
		t[taxesDue]				= "Impuestos.";
		t[winLottery]			= "¡Ganas la lotería!\n\nRecibe 50000";
		t[visitInLaws]			= "Visitas a tus suegros.";
		t[fired]				= "\"¡Despedido!\"\n\nEmpieza una profesión nueva.";
		t[babyBoy]				= "¡Tienes un hijo!";
		t[furnishBabyRoom]		= "Amuebla la habitación del bebé.\n\nPaga 5000";
		t[babyGirl]				= "¡Tienes una hija!";
		t[winTalentContest]		= "Ganas un concurso de ingenio.\n\nRecibe 10000";
		t[twins]				= "¡Tienes gemelos!";
		t[worldCupTickets]		= "Entradas para la Final de la Copa Mundial.\n\nPaga 20000";
		t[moviePremiere]		= "Asistes a un estreno.\n\nPaga 5000";
		t[houseFlooded]			= "¡Tu casa se ha inundado!\n\nPaga 40000 si no está asegurada.";
		t[bigScreenTv]			= "Compras una TV de pantalla plana.\n\nPaga 5000";
		t[stockMarketBoom]		= "¡Boom de la Bolsa!\n\nRecibe una acción";
		t[familyPicnic]			= "Picnic familiar.";
		t[visitGrandmother]		= "Visitas a tu abuela.";
		t[carStolen]			= "¡Te han robado el coche!\n\nPaga 15000 si no está asegurado.";
		t[medicalCheckups]		= "Revisión médica.\n\nPaga 5000";
		t[swapSalaryCard]		= "Intercambia una carta de salario con otro jugador.";
		t[treeFalls]			= "Un árbol cae sobre tu casa.\n\nPaga 15000 si no está asegurada.";
		t[returnWallet]			= "Te devuelven la cartera perdida.";
		t[runForMayor]			= "Te presentas a alcalde.";
		t[vote]					= "¡Vota!";
		t[caribbeanCruise]		= "Crucero por el Caribe.\n\nPaga 25000";
		t[learnFirstAid]		= "Aprendes primeros auxilios.";
		t[artAuction]			= "Subasta de arte.\n\nPaga 20000";
		t[charitySportsEvent]	= "Organizas un evento deportivo benéfico.";
		// new in game event text
		t[beautifulBabyContest]	= "Ganas un concurso de Belleza Infantil.\n\nRecibe 10000";
		t[spinAgain] 			= "Gira otra vez si no vas el primero.";
		// new in game event text - 6 of them
		t[tennisCamp]			= "Lecciones en la escuela de tenis.\n\nPaga 25000";
		t[africanSafari]		= "Safari africano.\n\nPaga 25000";
		t[stockMarketCrash]		= "Crisis de la Bolsa.\n\nDevuelve una acción.";
		t[valentine]			= "¡Eres mi Valentín!";
		// Per-child rate: 5000 per child reads as 15000 for 3 children, but only the rule is
		// given.
		t[nurserySchool]		= "Guardería.\n\nPaga 5000 por hijo.";
		t[bestSeller]			= "Escribes un best-seller.\n\nRecibe 80000";
		t[adoptTwins]				= "Adoptas gemelos.";
		t[theatreProduction]		= "Inviertes en una producción teatral.\n\nPaga 15000";
		t[joinHealthClub]			= "Te apuntas al gimnasio.";
		t[familyPortrait]			= "Retrato familiar.\n\nPaga 35000";
		t[sportsCar]				= "Compras un coche deportivo.\n\nPaga 25000";
		t[taxRefund]				= "¡Devolución de hacienda!\n\nRecibe 75000";
		t[policeBall]				= "Organizas un Baile Benéfico de la Policía.\n\nPaga 15000";
		t[buriedTreasure]			= "¡Encuentras un tesoro enterrado!\n\nRecibe 80000";
		t[artInstitute]				= "Donas fondos al Instituto de Arte.\n\nPaga 25000";
		t[recycleRubbish]			= "Reciclas tu basura.";
		t[quizShow]					= "Gana un concurso de televisión.\n\nRecibe 95000";
		t[extraTuition]				= "Matrícula extra.\n\nPaga 5000 por hijo.";
		t[familyGame]				= "Juegas a un juego familiar.";
		t[signLanguage]			= "Aprendes el lenguaje de signos.";
		t[holidayCottage]			= "Compras un chalet.\n\nPaga 90000";
		t[burglar]				= "¡Ladrones en tu casa!\n\nPaga 50000 si no está asegurada.";
		t[nobelPrize]				= "Ganas el Premio Nóbel.\n\nRecibe 100000";
		t[sponsorAthlete]			= "Patrocinas a un atleta.\n\nPaga 30000";
		t[galesHouse]				= "¡Huracán sobre tu casa!\n\nPaga 125000 si no está asegurada.";
		t[lifeSavingOperation]		= "Operación.\n\nPaga 25000";
		t[sailingBoat]				= "Compras un velero.\n\nPaga 30000";
		t[golfTournament]			= "Patrocinas un Torneo de Golf.\n\nPaga 35000";
		t[midLifeCrisis]			= "Crisis de la Mediana Edad.\n\nEmpieza una profesión nueva.";
		t[popVideo]					= "Produces un vídeo pop.\n\nPaga 100000";
		t[helpHomeless]				= "Ayudas a los pobres.";
		t[plasticSurgery]			= "Te haces la cirugía estética.\n\nPaga 100000";
		t[kidsUniversity]			= "Tus hijos empiezan la Universidad.\n\nPaga 50000 por hijo.";
		t[warMemorial]				= "Visita un monumento.";
		t[artExhibit]				= "Patrocinas una exposición de arte.\n\nPaga 125000";
		t[visitAustralia]			= "Visitas Australia.";
		t[goFishing]				= "Vas a pescar.";
		t[racehorseJockey]			= "Contrata un jinete para tu caballo de carreras.\n\nPaga 65000";
		t[walkCountry]				= "Sales a pasear por el campo.";
		t[plantTree]				= "Plantas un árbol.";
		t[wildlifeFund]				= "Patrocinas un fondo para la vida salvaje.";
		t[tourAmerica]				= "Viaje por América.\n\nPaga 45000";
		t[grandparent]				= "¡Eres un abuelo!";
		t[oscarParty]				= "Organizas la fiesta de los Oscar.\n\nPaga 35000";
		t[tourAmazon]				= "Viaje por el Amazonas.\n\nPaga 55000";

		// Explains the pension as 20000 times the wheel result, for example 100000 for a 5.
		t[pension]	= "Pensión.\n\nRecibe 20000 veces lo que saques en la ruleta.";
		t[retire]	= "Jubilación.\n\nVe a la Residencia Social o a la Mansión del Millonario.";
		
		// event text
		t[payday]		= "Fin de Mes";
		t[careerChoice]	= "ELIGE PROFESIÓN";
		t[getMarried]	= "CÁSATE";
		t[buyHouse]		= "COMPRA UNA CASA";
		t[caughtSpeeding] = "Multa por velocidad";
		// player info screen...
		t[info]				= "Info.";
		t[buy]				= "Compra";
		t[name]				= "Nombre";
		t[maritalStatus]	= "Estado Civil";
		t[married]			= "Casado/a";
		t[single]			= "Soltero/a";
		t[children]			= "Hijos/as";
		t[cash]				= "Efectivo";
		t[salary]			= "Salario";
		t[tax]				= "Impuestos";
		t[bankLoans]		= "Préstamo bancario";
		t[career]			= "Carrera";
		// Unlike the other three builders, careerLabel gets its own literal here, so the two ids
		// return different words in Spanish. A later setString on either id leaves the other
		// unchanged.
		t[careerLabel]		= "Profesión";
		t[stockCard]		= "Carta de acciones";
		t[house]			= "Casa";
		t[homeInsurance]	= "Seguro de Casa";
		t[carInsurance]		= "Seguro de Coche";
		// careers...
		t[artist]			= "Artista";
		t[athlete]			= "Atleta";
		t[policeOfficer]	= "Oficial de Policía";
		t[doctor]			= "Médico";
		t[travelAgent]		= "Agente de viajes";
		t[teacher]			= "Maestro";
		t[accountant]		= "Contable";
		t[salesPerson]		= "Vendedor";
		t[superstar]		= "Superestrella";
		// houses...
		t[countryHouse]		= "Casa de campo";
		t[luxuryTownHouse]	= "Adosado de lujo";
		t[farmHouse]		= "Granja";
		t[beachHouse]		= "Casa de playa";
		t[holidayVilla]		= "Villa de vacaciones";
		t[countryCottage]	= "Casa rural";
		t[logCabin]			= "Cabaña";
		t[caravan]			= "Caravana";
		t[apartment]		= "Apartamento";
		// lifetime achievements
		t[solutionPollution]	= "Solucionas el problema de la contaminación";
		t[nobelPeacePrize]		= "Recibes Premio Nóbel de la Paz";
		t[primeMinister]		= "Te nombran Primer Ministro";
		t[newEnergySource]		= "Descubres una nueva fuente de energía";
		t[saveSpecies]			= "Salvas especies en vía de extinción";
		t[cureCold]				= "Descubres el remedio para el resfriado";
		t[newTeachingMethod]	= "Creas un método de enseñanza nuevo";
		t[composeSymphony]		= "Compones una sinfonía";
		t[familyHorseDerby]		= "El caballo de tu familia gana el derby";
		t[toyInvention]			= "Inventas un juguete de gran éxito";
		t[paintMasterpiece]		= "Pintas una obra maestra";
		t[writeNovel]			= "Escribes un best-seller";
		t[discoverPlanet]		= "Descubres un Planeta nuevo";
		t[honoraryDegree]		= "Recibes un Título Honorífico";
		t[humanitarianAward]	= "Recibes un Premio Humanitario";
		t[healthFoodChain]		= "Abres una cadena de alimentos naturales";
		t[lifetimeAward]		= "Recibes un Premio a la Trayectoria Profesional";
		t[designComputer]		= "Diseñas un ordenador nuevo";
		t[winDanceContest]		= "Ganas un concurso de baile";
		t[swimChannel]			= "Cruzas a nado el Canal de la Mancha";
		t[climbEverest]			= "Escalas el Everest";
		t[dolphinSanctuary]		= "Construyes un Refugio para Delfines";
		t[runWorldRecord]		= "Logras el Récord Mundial de 1.500 metros";
		t[fatFreeDoughnut]		= "Inventas un dulce sin calorías";
		t[inventSport]			= "Inventas un deporte nuevo";
		// mini games
		t[winnings]				= "Ganancias: ";
		t[lower]				= "Bajo";
		t[higher]				= "Alto";
		t[prize]				= "Premio: ";
		t[turns]				= "Tiros: ";
		t[lives]				= "Vidas: ";
		t[youWin]				= "Has ganado";
		t[youLose]				= "Has perdido";
		t[tie]					= "Has empatado";
		t[wins]					= "Ha ganado";
		t[badLuck]				= "Mala suerte";
		
		//Mini game screen texts
		t[miniGame]						= "Mini juego";
		t[hiLo]							= "Alto-Bajo";
		t[hiLoInstructions]				= "Adivina si la ruleta sacará un número más alto o más bajo que el mostrado. "+
			"Usa el panel direccional o las teclas 4 y 6 para mover el cursor entre las flechas de arriba y abajo. Presiona 5 para comprobar.";
		t[cashPairs]					= "Parejas de Dinero";
		t[cashPairsInstructions]		= "Tienes tres intentos para girar dos cartas y encontrar cantidades de dinero que emparejen. "+
			"Usa el panel direccional o las teclas 2, 4, 6 y 8 para mover el cursor sobre las cartas. Presiona la tecla 5 para darles la vuelta.";
		t[pairs]						= "Las Parejas";
		t[pairsInstructions]			= "Tienes tres intentos de girar dos cartas y encontrar símbolos que emparejen. "+
			"Usa el panel direccional o las teclas 2, 4, 6 y 8 para mover el cursor sobre las cartas. Presiona la tecla 5 para darles la vuelta.";
		t[findFamily]					= "Encuentra Familia";
		t[findFamilyInstructions]		= "Tienes seis intentos para encontrar la familia de cartas. Hay una madre, un padre, un hijo y una hija que encontrar. "+
			"Cuidado con las cartas en blanco ya que te harían perder un intento. Usa el panel direccional o las teclas 2, 4, 6 y 8 para mover el cursor sobre las cartas. Presiona la tecla 5 para darles la vuelta.";
		t[oddOneOut]					= "El Estraño";
		t[oddOneOutInstructions]		= "Obseva los cuatro símbolos que aparecen y trata de averiguar cual es el diferente. "+
			"Cuando creas que lo sabes, marca el símbolo que creas que es distinto antes de 3 segundos. "+
				"Después de cada conjetura correcta, podrías elegir conservar el dinero o ¡jugártelo otra vez con el fin de incremetar tus ganacias! Usa el panel direccional o teclas 2, 4, 6 y 8 para seleccionar un símbolo.";
		t[maze]							= "El Laberinto";
		t[mazeInstructions]				= "Ayuda al miembro de la familia a encontrar la salida del laberinto antes de que el tiempo se acabe. "+
			"Usa el panel direccional o las teclas 2, 4, 6 y 8 para mover al miembro de la familia por el laberinto.";
		t[fourInARow]					= "Cuatro en Raya";
		t[fourInARowInstructions]		= "Elige una columna, deja caer la ficha del miembro de la familia e intenta conseguir cuatro fichas de los miembros de la familia en linea. "+
			"En este juego, juegas contra otro jugador, así que ten cuidado. Usa el panel direccional o las teclas 4 y 6 para elegir una columna. Presiona 5 para dejar caer la ficha.";
		t[blocks]						= "Los Bloques";
		t[blocksInstructions]			= "El objetivo de este juego es ser el primer jugador en crear un camino del mismo color entre los dos lados opuestos del tablero. "+
			"El jugador uno debe crearlo entre la izquierda y la derecha del tablero y el jugador 2 entre la parte de arriba y el fondo. Usa el panel direccional o las teclas 2, 4, 6 y 8 para moverte por el tablero y presiona 5 para seleccionar el camino.";
		
		// in game menu softkey txt
		t[pressOneForInfo]	= "Presiona 1 para información";
		// end game text
		t[life]				= "VIDA";
		// Token labels use the capitalised key word of the Spanish title.
		t[stealLifeCard]	= "Roba tarjeta de ÉXITO";
		t[lifeCards]		= "Tarjetas de ÉXITO";
		t[winner]			= "¡Ganador!";
		// pause menu
		t[continueGame]		= "Continuar";
		t[options]			= "Ajustes";
		t[instructions]		= "Instrucciones";
		t[areYouSure]		= "¿Estás seguro/a?";
		t[no]				= "No";
		t[yes]				= "Sí";
		// options
		t[sound]			= "Sonido";
		t[vibration]		= "Vibración";
		// As in French, off and on reuse the words of no and yes while keeping their own ids.
		t[off]				= "No";
		t[on]				= "Sí";
		// instructions
		t[howToPlay]		= "Cómo jugar";
		t[controls]			= "Controles";
		
		// The heading and the body sit in one string, split by \n\n.
		t[objectText] = "OBJETIVO\n\nEl objetivo del juego es acumular riqueza recogiendo dinero y"+
						" fichas de ÉXITO. El jugador más rico al terminar el juego, será el ganador.";
		
		// The Spanish page breaks paragraphs less often than the English one; each language
		// controls its own \n\n placement inside its literal.
		t[playingTheGame] = "CÓMO JUGAR\n\n"+
		"Al principio del juego se decidirá el turno de cada jugador girando la ruleta. " +
		"El jugador que alcance la puntuación más alta, será el primero y le seguirán en orden" +
		" los jugadores de acuerdo al sentido de las agujas del reloj.\n\n" +
		"En tu primer turno debes decidir si vas a la Universidad o empiezas una profesión directamente." +
		" La Universidad proporciona más opciones de prosperar, ¡pero recuerda que lleva más tiempo y dinero" +
		" conseguir una carrera!\n\n" +
		"Para avanzar a lo largo de las casillas del tablero, necesitarás girar la ruleta presionando la" +
		" tecla 5. Si te colocas en una casilla actualmente ocupada por otro jugador, automáticamente te " +
		"deberás mover a la casilla siguiente. Las indicaciones te serán dadas en cada casilla.";
		
		t[squaresText] = "CASILLAS\n\n"+
		"Hay diferentes tipos de casillas. "+
		"Las casillas verdes, te proporcionan una cantidad de dinero en efectivo equivalente a tu salario, "+
		"tanto si caes como si pasas por ellas. "+
		"Las casillas naranjas, te indicarán lo que tienes que hacer y eso tendrá efecto en tu vida "+
		"(ten cuidado con ruedas deshinchadas, perderte o tener algún accidente!). "+
		"Las casillas rojas, son eventos que cambian tu vida " +
		" (casarse, tener hijos...). " +
		"Finalmente, las casillas azules, también te dan la oportunidad de cambiar tu vida, "+
		"pero sólo si quieres.\n\n" +
		"Cuando caigas en una casilla con el símbolo de "+
		"profesión de otro jugador, debes pagarle la cantidad de dinero mostrada en ésta." +
		" En el caso de que nadie tenga esa profesión, debes pagarle a la Banca. Si la profesión es la " +
		"tuya, no pagas nada.";
		
		// The doubled single quotes '' are two plain apostrophes inside a Java string, not an
		// escape. They appear around the stock market square names.
		t[buyingStuffText] = "COMPRANDO COSAS\n\n" +
		"A través del juego puedes comprar varias cosas." +
		" Para ello, presiona la tecla de INFO y luego la tecla de COMPRAR. " +
		"Tú puedes comprar un seguro de coche o de casa o"+
		" ambos, para asegurarlos contra posibles problemas, esto significa que no pierdes dinero si caes " +
		"en estas casillas. " +
		"También puedes comprar una carta de acciones, esto cuesta 50.000. " +
		"Si cualquier jugador, incluido tú mismo, al girar la ruleta saca el número de tu carta de acciones, " +
		"recibe 10.000 de la Banca. " +
		"Sólo puedes comprar una carta de acciones durante la partida. " +
		"No obstante, si caes en la casilla de '' Boom de la Bolsa'', coges una carta de acciones (aunque " +
		"ya tengas una) y si caes en la casilla de ''Crisis de la Bolsa'', pierdes tus cartas.";
		
		// Longer than the other retirement pages: it also explains the tokens waiting at the
		// mansion and taking a token from another player. The text is independent of the rules
		// applied elsewhere.
		t[retirementText] = "JUBILACIÓN\n\n"+ 
		" Cuando llegues a la casilla de Jubilación debes elegir entre retirarte a la " +
		"Mansión del Millonario o a la Residencia Social. "+
		"Si crees que eres el jugador más rico, aparca tu coche en la Mansión del Millonario para tener la "+
		"posibilidad de ganar 4 fichas de ÉXITO colocadas ahí desde el principio de la partida. "+
		"¡Advertencia! ¡Si te retiras aquí, los otros jugadores aún en juego, pueden quitarte tus fichas de "+
		"ÉXITO si se acaba el montón! "+
		"Si eliges retirarte en la Residencia Social, coge una ficha de ÉXITO extra (quítasela a otro "+
		"jugador si el montón está vacío). ¡Ahora tus fichas de ÉXITO están a salvo del resto de jugadores y no "+
		"te las pueden quitar!";
		
		t[winningText] = "EL GANADOR DEL JUEGO\n\n"+
		"Cuando todos los jugadores se hayan jubilado, los que estén en la Mansión del Millonario cuentan " +
		"primero su dinero. El jugador más rico coge 4 fichas de  ÉXITO y las añade al total de su valor en efectivo. "+
		"Finalmente se comparan los totales. ¡El jugador más rico gana!";
		
		// Same key order as the other tables, with one Spanish word for the confirm key.
		t[controlsHelp] = "5 = accionar\n" +
		"2 = arriba\n" +
		"8 = abajo\n" +
		"4 = izquierda\n" +
		"6 = derecha\n\n\n" +
		"(Puedes usar el panel direccional si está disponible.)\n\n" +
		"Tecla de selección izquierda = pausa";
						
		// credits...		
		t[credits] = "KESTREL TOYS y su logotipo y Locos por el Éxito son marcas registradas de Kestrel Toys" +
						" y son usadas con su permiso.\n\u00A9 2005 Kestrel Toys. Todos los Derechos Reservados. Publicado por Pocketplay." +
						"\n\nLa marca BRIGHTFIELD y su logotipo son marcas registradas de Brightfield Games Corp." +
						" así como sus asociados en U.S.A y otros territories. Usados con su permiso." +
						" Software games \u00A9 2005 Brightfield Games Corp. Todos los derechos reservados."+
						"\n\nPara más información ve a:\nwww.pocketplay.example/GOL"+
						"\n\nDesarrollado por Harbor Studio\n(www.harborstudio.example)"+
						"\n\nProductor ejecutivo:\nSam Porter"+
						"\n\nDirector del proyecto:\nDana Wells"+
						"\n\nProgramador:\nChris Reed"+
						"\n\nProgramación adicional:\nPat Lowe"+
						"\n\nDiseño del juego:\nJamie Hart\nRobin Shaw"+
						"\n\nIlustraciones:\nKim Ford\nLee Barton"+
						"\n\nMúsica y sonido:\nJamie Hart" +
						"\n\nEquipo de diseño y produción de Pocketplay\nMax Fields\nToby Moore\nEllis Grant"+
						(null == release_version ? "" : "\n\nv"+release_version+" r0.27");	
							
		// A single fixed message joined from three literals, with a fixed code word at the end.
		t[competitionText] = "¡Bien hecho, has ganado la opurtunidad de entrar en la competición!"+
								"\n\nPor favor, visita www.pocketplay.example/GOL para más imformación."+
								"\n\nLa contraseña de la competición es :\n\nPOCKETPLAY";
		t[pleaseWait] = "Espera...";
		t[savingData] = "Guardando datos...";
		
		
		// The returned array becomes spanishTable.
		return t;
	}
	
	// setter method...
	public static void setString(int id, String string)
	{	
		// Replaces one entry, in the current language's table only. For example, with
		// Engine.language equal to langGerman, setString(ok, "Gut") changes what getString(ok)
		// returns in German, while the English, French and Spanish tables keep "OK", "OK" and
		// "Aceptar". The tables must already have been built by a Text constructor, and a later
		// construction rebuilds them and drops the change.
		String[] t = null;
		// The checks run English, then Spanish, then German, with French in the final else. Any
		// other language value, such as 4 or -1, therefore selects the French table.
		if (Engine.language == langEnglish)
			 t = englishTable;
		else if (Engine.language == langSpanish)
			t = spanishTable;
		else if (Engine.language == langGerman)
			t = germanTable;
		else
			t = frenchTable;
		// An id below 0, or equal to or above the table length (stringCount), is ignored without
		// any error, so a bad id simply does nothing. A null string is stored as given, and
		// getString then returns null for that id in this language.
		if((id>=0)&&(id<t.length))
		{
			t[id] = string;
		}
	}
	
	// getter method...
	public static String getString(int id)
	{
		// Looks up one entry in the current language's table, which is chosen exactly as in
		// setString. The result is null in two cases: an id outside 0 to stringCount - 1, and an
		// id this language's builder never assigned. Callers that print the result meet null in
		// both cases.
		String[] t = null;
		// The tables are static but are filled only by the constructor. Before a Text
		// instance exists, t is null and t.length throws.
		if (Engine.language == langEnglish)
			 t = englishTable;
		else if (Engine.language == langSpanish)
			t = spanishTable;
		else if (Engine.language == langGerman)
			t = germanTable;
		else
			t = frenchTable;
		// For example, getString(langGerman) returns "Deutsch" in every language, and
		// getString(ok) returns "Aceptar" when Engine.language is langSpanish. getString(-1)
		// returns null instead of throwing.
		if((id>=0)&&(id<t.length))
		{
			return t[id];
		}
		// Reached only for an out-of-range id. An in-range but never-assigned slot returns its own
		// null through the branch above.
		return null;
	}
	
	/**
	 * The counter that numbers every id constant. Java runs a class's static initializers in
	 * source order, so each nextStringIndex++ below hands out the current value and then adds one.
	 * That gives langEnglish 0, langFrench 1, langGerman 2, langSpanish 3, spaceText 4, ok 5.
	 * Inserting a declaration shifts every later id by one; the builders index by name, so they
	 * follow automatically.
	 */
	private static short nextStringIndex=0;
	
	// used for for the language....
	public  static final short langEnglish 	=nextStringIndex++;
	/**
	 * The four language ids double as the values that getString and setString compare with
	 * Engine.language, and as the slots that hold the language names. French is never compared
	 * directly; it is reached through the final else branch.
	 */
	public  static final short langFrench	=nextStringIndex++;
	public  static final short langGerman	=nextStringIndex++;
	public  static final short langSpanish	=nextStringIndex++;
	
	// main menu
	public  static final short spaceText			= nextStringIndex++;
	/**
	 * Continuing the count from 4: ok is 5, next 6, pause 7, back 8, quit 9, exit 10, clear 11,
	 * collect 12.
	 */
	public  static final short ok 					= nextStringIndex++;
	public  static final short next 				= nextStringIndex++;
	public  static final short pause 				= nextStringIndex++;
	public  static final short back					= nextStringIndex++;
	public  static final short quit 				= nextStringIndex++;
	public  static final short exit 				= nextStringIndex++;
	public  static final short clear				= nextStringIndex++;
	public  static final short collect 				= nextStringIndex++;
	// root menu
	public static final short players 					= nextStringIndex++;
	/**
	 * players is 13 and the three count labels are 14 to 16; gameOfLife is 17, playGame 18, about
	 * 19 and language 20.
	 */
	public static final short twoPlayers				= nextStringIndex++;
	public static final short threePlayers				= nextStringIndex++;
	public static final short fourPlayers				= nextStringIndex++;
	public static final short gameOfLife 				= nextStringIndex++;
	public static final short playGame					= nextStringIndex++;
	public static final short about						= nextStringIndex++;
	public static final short language 					= nextStringIndex++;
	// degree
	public static final short university				= nextStringIndex++;
	/**
	 * university is 21, path1 22, path2 23, doThis 24, press5 25; then price is 26 and insurance
	 * 27.
	 */
	public static final short path1						= nextStringIndex++;
	public static final short path2						= nextStringIndex++;
	public static final short doThis					= nextStringIndex++;
	public static final short press5					= nextStringIndex++;
	// insurance
	public static final short price						= nextStringIndex++;
	public static final short insurance					= nextStringIndex++;
	// play game menu
	public static final short highestSpinStarts 		= nextStringIndex++;
	/**
	 * highestSpinStarts is 28, and gameSetup follows at 29. From here on, each id is one more than
	 * the one declared before it.
	 */
	public static final short gameSetup					= nextStringIndex++;
    public static final short playerSetup				= nextStringIndex++;
	public static final short addPlayer 				= nextStringIndex++;
    public static final short removePlayer 				= nextStringIndex++;
    public static final short human						= nextStringIndex++;
    public static final short cpu						= nextStringIndex++;
    public static final short playerType 				= nextStringIndex++;
    public static final short gender 					= nextStringIndex++;
    public static final short male 						= nextStringIndex++;
    public static final short female 					= nextStringIndex++;
    public static final short carColour 				= nextStringIndex++;
    /**
     * The four emptyText ids and the four colour ids sit next to each other in declaration order.
     * Each one still needs an assignment in every builder, or its slot stays null.
     */
    public static final short emptyText1 				= nextStringIndex++;
    public static final short emptyText2				= nextStringIndex++;
    public static final short emptyText3				= nextStringIndex++;
    public static final short emptyText4				= nextStringIndex++;
    public static final short colourRed					= nextStringIndex++;
    public static final short colourWhite				= nextStringIndex++;
    public static final short colourBlue				= nextStringIndex++;
    public static final short colourYellow				= nextStringIndex++;
	// player name menu
    public static final short editName					= nextStringIndex++;
    /**
     * emptyLabel holds a visible placeholder word, whereas the emptyText ids above hold
     * zero-length strings.
     */
    public static final short emptyLabel				= nextStringIndex++;
	public static final short nameEntryHint				= nextStringIndex++;
	public static final short playerInfo 				= nextStringIndex++;
	public static final short buyStuff 					= nextStringIndex++;
	public static final short questionMark				= nextStringIndex++;
	// in game...
	public static final short returnStockCard 			= nextStringIndex++;
	public static final short transaction 				= nextStringIndex++;
	public static final short interest 					= nextStringIndex++;
	public static final short payment 					= nextStringIndex++;
	public static final short bank 						= nextStringIndex++;
	public static final short spaceSquare 				= nextStringIndex++;
	public static final short careerNothingToPay 		= nextStringIndex++;
	public static final short degree 					= nextStringIndex++;
	public static final short missATurn 				= nextStringIndex++;
	public static final short retired					= nextStringIndex++;
	public static final short repayBankLoans			= nextStringIndex++;
	
	/**
	 * gameComplete follows repayBankLoans directly; the blank line above it does not affect
	 * numbering.
	 */
	public static final short gameComplete 				= nextStringIndex++;
	// Summary Screen
	public static final short countryEstates 				= nextStringIndex++;
	/**
	 * The two retirement destinations, whose names are repeated inside several event and
	 * instruction texts.
	 */
	public static final short millionairesMansion 	= nextStringIndex++;

	// event screen
	public static final short scholarship 				= nextStringIndex++;
	/**
	 * The first run of event ids, from scholarship to graduationDay. Each builder assigns every
	 * one of them.
	 */
	public static final short buyBooks 					= nextStringIndex++;
	public static final short makeFriends 				= nextStringIndex++;
	public static final short partTimeJob 				= nextStringIndex++;
	public static final short studyForExams 			= nextStringIndex++;
	public static final short studyAbroad				= nextStringIndex++;
	public static final short backpackEurope 			= nextStringIndex++;
	public static final short publishThesis 			= nextStringIndex++;
	public static final short retakeExam 				= nextStringIndex++;
	public static final short graduationDay 			= nextStringIndex++;

	/**
	 * The next run, rentFlat to flatTyre; the blank lines between groups do not affect numbering.
	 */
	public static final short rentFlat 					= nextStringIndex++;
	public static final short rafflePrize 				= nextStringIndex++;
	public static final short adoptPet 					= nextStringIndex++;
	public static final short lostMissTurn 				= nextStringIndex++;
	public static final short birthdayParty 			= nextStringIndex++;
	public static final short skiAccident 				= nextStringIndex++;
	public static final short winMarathon 				= nextStringIndex++;
	public static final short learnInstrument			= nextStringIndex++;
	public static final short cycleToWork 				= nextStringIndex++;
	public static final short flatTyre 					= nextStringIndex++;

	/**
	 * Event ids weddingReception to carStolen, continuing the count without a gap.
	 */
	public static final short weddingReception 			= nextStringIndex++;
	public static final short happyHoneymoon 			= nextStringIndex++;
	public static final short buyFurniture 				= nextStringIndex++;
	public static final short carAccident 				= nextStringIndex++;
	public static final short moveCity 					= nextStringIndex++;
	public static final short nightSchool 				= nextStringIndex++;
	public static final short taxesDue 					= nextStringIndex++;
	public static final short winLottery 				= nextStringIndex++;
	public static final short visitInLaws 				= nextStringIndex++;
	public static final short fired 					= nextStringIndex++;
	public static final short babyBoy 					= nextStringIndex++;
	public static final short furnishBabyRoom 			= nextStringIndex++;
	public static final short babyGirl 					= nextStringIndex++;
	public static final short winTalentContest 			= nextStringIndex++;
	public static final short twins 					= nextStringIndex++;
	public static final short worldCupTickets 			= nextStringIndex++;
	public static final short moviePremiere 			= nextStringIndex++;
	public static final short houseFlooded 				= nextStringIndex++;
	public static final short bigScreenTv 				= nextStringIndex++;
	public static final short stockMarketBoom 			= nextStringIndex++;
	public static final short familyPicnic 				= nextStringIndex++;
	public static final short visitGrandmother 			= nextStringIndex++;
	public static final short carStolen 				= nextStringIndex++;

	/**
	 * Event ids medicalCheckups to charitySportsEvent, continuing the count.
	 */
	public static final short medicalCheckups 			= nextStringIndex++;
	public static final short swapSalaryCard 			= nextStringIndex++;
	public static final short treeFalls 				= nextStringIndex++;
	public static final short returnWallet 				= nextStringIndex++;
	public static final short runForMayor 				= nextStringIndex++;
	public static final short vote 						= nextStringIndex++;
	public static final short caribbeanCruise 			= nextStringIndex++;
	public static final short learnFirstAid 			= nextStringIndex++;
	public static final short artAuction 				= nextStringIndex++;
	public static final short charitySportsEvent 		= nextStringIndex++;
	// new in game event text
	public static final short beautifulBabyContest		= nextStringIndex++;
	public static final short spinAgain					= nextStringIndex++;
	// new in game event text - 6 of them
	public static final short tennisCamp				= nextStringIndex++;
	public static final short africanSafari				= nextStringIndex++;
	public static final short stockMarketCrash			= nextStringIndex++;
	public static final short valentine					= nextStringIndex++;
	public static final short nurserySchool				= nextStringIndex++;
	public static final short bestSeller				= nextStringIndex++;
	
	// new in game event text, used for modified squared
	public static final short adoptTwins				= nextStringIndex++;
	public static final short theatreProduction			= nextStringIndex++;
	public static final short joinHealthClub			= nextStringIndex++;
	public static final short familyPortrait			= nextStringIndex++;
	public static final short sportsCar					= nextStringIndex++;
	public static final short taxRefund					= nextStringIndex++;
	public static final short policeBall				= nextStringIndex++;
	public static final short buriedTreasure			= nextStringIndex++;
	public static final short artInstitute				= nextStringIndex++;
	public static final short recycleRubbish			= nextStringIndex++;
	public static final short quizShow					= nextStringIndex++;
	public static final short extraTuition				= nextStringIndex++;
	public static final short familyGame				= nextStringIndex++;
	public static final short signLanguage				= nextStringIndex++;
	public static final short holidayCottage			= nextStringIndex++;
	public static final short burglar					= nextStringIndex++;
	public static final short nobelPrize				= nextStringIndex++;
	public static final short sponsorAthlete			= nextStringIndex++;
	public static final short galesHouse				= nextStringIndex++;
	public static final short lifeSavingOperation		= nextStringIndex++;
	public static final short sailingBoat				= nextStringIndex++;
	public static final short golfTournament			= nextStringIndex++;
	public static final short midLifeCrisis				= nextStringIndex++;
	public static final short popVideo					= nextStringIndex++;
	public static final short helpHomeless				= nextStringIndex++;
	public static final short plasticSurgery			= nextStringIndex++;
	public static final short kidsUniversity			= nextStringIndex++;
	public static final short warMemorial				= nextStringIndex++;
	public static final short artExhibit				= nextStringIndex++;
	public static final short visitAustralia			= nextStringIndex++;
	public static final short goFishing					= nextStringIndex++;
	public static final short racehorseJockey			= nextStringIndex++;
	public static final short walkCountry				= nextStringIndex++;
	public static final short plantTree					= nextStringIndex++;
	public static final short wildlifeFund				= nextStringIndex++;
	public static final short tourAmerica				= nextStringIndex++;
	public static final short grandparent				= nextStringIndex++;
	public static final short oscarParty				= nextStringIndex++;
	public static final short tourAmazon				= nextStringIndex++;

	/**
	 * pension and retire follow tourAmazon. Both texts state a rule rather than a fixed amount.
	 */
	public static final short pension 					= nextStringIndex++;
	public static final short retire 					= nextStringIndex++;
	// event text
	public static final short payday 					= nextStringIndex++;
	/**
	 * careerChoice, getMarried and buyHouse hold all-caps headings in every builder; payday and
	 * caughtSpeeding do not.
	 */
	public static final short careerChoice 				= nextStringIndex++;
	public static final short getMarried 				= nextStringIndex++;
	public static final short buyHouse 					= nextStringIndex++;
	public static final short caughtSpeeding			= nextStringIndex++;
	// Player info screen
	public static final short info 						= nextStringIndex++;
	public static final short buy						= nextStringIndex++;
	public static final short name 						= nextStringIndex++;
	public static final short maritalStatus 			= nextStringIndex++;
	public static final short married 					= nextStringIndex++;
	public static final short single 					= nextStringIndex++;
	public static final short children 					= nextStringIndex++;
	public static final short cash 						= nextStringIndex++;
	public static final short salary 					= nextStringIndex++;
	public static final short tax 						= nextStringIndex++;
	public static final short bankLoans 				= nextStringIndex++;
	public static final short career 					= nextStringIndex++;
	/**
	 * A separate id from career. The English, French and German builders copy career's reference
	 * into it, while Spanish gives it its own word.
	 */
	public static final short careerLabel				= nextStringIndex++;
	public static final short stockCard 				= nextStringIndex++;
	public static final short house 					= nextStringIndex++;
	public static final short homeInsurance				= nextStringIndex++;
	public static final short carInsurance				= nextStringIndex++;
	// Careers
	public static final short artist 					= nextStringIndex++;
	public static final short athlete 					= nextStringIndex++;
	public static final short policeOfficer 			= nextStringIndex++;
	public static final short doctor 					= nextStringIndex++;
	public static final short travelAgent 				= nextStringIndex++;
	public static final short teacher 					= nextStringIndex++;
	public static final short accountant 				= nextStringIndex++;
	public static final short salesPerson 				= nextStringIndex++;
	public static final short superstar 				= nextStringIndex++;
	// Houses
	public static final short countryHouse 				= nextStringIndex++;
	public static final short luxuryTownHouse 			= nextStringIndex++;
	public static final short farmHouse 				= nextStringIndex++;
	public static final short beachHouse 				= nextStringIndex++;
	public static final short holidayVilla 				= nextStringIndex++;
	public static final short countryCottage 			= nextStringIndex++;
	public static final short logCabin 					= nextStringIndex++;
	public static final short caravan					= nextStringIndex++;
	public static final short apartment					= nextStringIndex++;
	
	// lifetime achievements
	public static final short solutionPollution			= nextStringIndex++;
	public static final short nobelPeacePrize			= nextStringIndex++;
	public static final short primeMinister				= nextStringIndex++;
	public static final short newEnergySource			= nextStringIndex++;
	public static final short saveSpecies				= nextStringIndex++;
	public static final short cureCold					= nextStringIndex++;
	public static final short newTeachingMethod			= nextStringIndex++;
	public static final short composeSymphony			= nextStringIndex++;
	public static final short familyHorseDerby			= nextStringIndex++;
	public static final short toyInvention				= nextStringIndex++;
	public static final short paintMasterpiece			= nextStringIndex++;
	public static final short writeNovel				= nextStringIndex++;
	public static final short discoverPlanet			= nextStringIndex++;
	public static final short honoraryDegree			= nextStringIndex++;
	public static final short humanitarianAward			= nextStringIndex++;
	public static final short healthFoodChain			= nextStringIndex++;
	public static final short lifetimeAward				= nextStringIndex++;
	public static final short designComputer			= nextStringIndex++;
	public static final short winDanceContest			= nextStringIndex++;
	public static final short swimChannel				= nextStringIndex++;
	public static final short climbEverest				= nextStringIndex++;
	public static final short dolphinSanctuary			= nextStringIndex++;
	public static final short runWorldRecord			= nextStringIndex++;
	public static final short fatFreeDoughnut			= nextStringIndex++;
	public static final short inventSport				= nextStringIndex++;
	
	// mini game texts
	public static final short winnings 					= nextStringIndex++;
	public static final short lower 					= nextStringIndex++;
	public static final short higher 					= nextStringIndex++;
	public static final short prize 					= nextStringIndex++;
	public static final short turns 					= nextStringIndex++;
	public static final short lives 					= nextStringIndex++;
	public static final short youWin 					= nextStringIndex++;
	public static final short youLose 					= nextStringIndex++;
	public static final short tie 						= nextStringIndex++;
	public static final short wins 						= nextStringIndex++;
	public static final short badLuck 					= nextStringIndex++;
	public static final short miniGame 					= nextStringIndex++;
	/**
	 * Name and instructions ids alternate for the eight mini-games, so each instructions id is the
	 * name id plus 1; blocksInstructions is blocks + 1.
	 */
	public static final short hiLo 						= nextStringIndex++;
	public static final short hiLoInstructions 		= nextStringIndex++;
	public static final short cashPairs 				= nextStringIndex++;
	public static final short cashPairsInstructions 	= nextStringIndex++;
	public static final short pairs 					= nextStringIndex++;
	public static final short pairsInstructions 		= nextStringIndex++;
	public static final short findFamily 				= nextStringIndex++;
	public static final short findFamilyInstructions 	= nextStringIndex++;
	public static final short oddOneOut 				= nextStringIndex++;
	public static final short oddOneOutInstructions 	= nextStringIndex++;
	public static final short maze 						= nextStringIndex++;
	public static final short mazeInstructions 			= nextStringIndex++;
	public static final short fourInARow 				= nextStringIndex++;
	public static final short fourInARowInstructions 	= nextStringIndex++;
	public static final short blocks 					= nextStringIndex++;
	public static final short blocksInstructions 		= nextStringIndex++;
	
	// in game menu softkey txt
	public static final short pressOneForInfo = nextStringIndex++;
	// end game
	public static final short life = nextStringIndex++;
	/**
	 * The end-of-game ids come after pressOneForInfo, which is declared just above life.
	 */
	public static final short stealLifeCard = nextStringIndex++;
	public static final short lifeCards = nextStringIndex++;
	public static final short winner = nextStringIndex++;
	// pause Menu
	public static final short continueGame = nextStringIndex++;
	/**
	 * Pause-menu ids, followed by the options screen's sound, vibration, off and on.
	 */
	public static final short options = nextStringIndex++;
	public static final short instructions = nextStringIndex++;
	public static final short areYouSure = nextStringIndex++;
	public static final short no = nextStringIndex++;
	public static final short yes = nextStringIndex++;
	// options
	public static final short sound = nextStringIndex++;
	public static final short vibration = nextStringIndex++;
	public static final short off = nextStringIndex++;
	public static final short on = nextStringIndex++;
	// instructions
	public static final short howToPlay = nextStringIndex++;
	public static final short controls = nextStringIndex++;
	/**
	 * Seven instruction-page ids in one unbroken run, objectText to controlsHelp, each holding a
	 * whole page as one string.
	 */
	public static final short objectText = nextStringIndex++;
	public static final short playingTheGame = nextStringIndex++;
	public static final short squaresText = nextStringIndex++;
	public static final short buyingStuffText = nextStringIndex++;
	public static final short retirementText = nextStringIndex++;
	public static final short winningText = nextStringIndex++;
	public static final short controlsHelp = nextStringIndex++;
	// game strings
	public static final short credits = nextStringIndex++;
	public static final short competitionText = nextStringIndex++;
	public static final short pleaseWait = nextStringIndex++;
	/**
	 * savingData is the last id. stringCount, declared after it, copies the counter's final value,
	 * savingData + 1, to size every table. Any new id must be declared above stringCount; one
	 * declared after it would be equal to or above stringCount and would throw
	 * ArrayIndexOutOfBoundsException in the builders.
	 */
	public static final short savingData = nextStringIndex++;
	// the number of strings
	private static final short stringCount = nextStringIndex;
	// member variables...
	private static String[] englishTable;
	/**
	 * The four tables are static and shared by every Text object and every caller of getString and
	 * setString. They stay null until the first constructor call, and each later constructor call
	 * replaces all four.
	 */
	private static String[] frenchTable;
	private static String[] germanTable;
	private static String[] spanishTable;

}
