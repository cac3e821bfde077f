-- Source of src/main/assets/computernew.db, the database bundled with the app.
-- Build:  rm -f src/main/assets/computernew.db
--         sqlite3 src/main/assets/computernew.db < src/main/sql/computernew.sql
-- Version 1 matches the helper's version, so the app keeps the copied file as it is.
-- In questionbank, the two characters \n are kept as written; the quiz screen turns them
-- into line breaks.

PRAGMA user_version = 1;

BEGIN;

-- Multiple-choice quiz; correctans is the letter of the right option, a to d.
CREATE TABLE questionbank (
    Id INTEGER PRIMARY KEY,
    Category TEXT,
    Question TEXT,
    ansa TEXT,
    ansb TEXT,
    ansc TEXT,
    ansd TEXT,
    correctans TEXT,
    description TEXT NOT NULL
);
INSERT INTO questionbank VALUES
    (1, 'Computer Fundamentals', 'What does CPU stand for?',
        'Central Processing Unit', 'Central Program Unit', 'Computer Personal Unit', 'Control Processing Utility',
        'a', 'The CPU (Central Processing Unit) carries out the instructions of programs.'),
    (2, 'Computer Fundamentals', 'Which of these memories loses its contents when the power is switched off?',
        'ROM', 'RAM', 'Hard disk', 'Flash drive',
        'b', 'RAM is volatile memory.\nROM, hard disks and flash drives keep their data without power.'),
    (3, 'Computer Fundamentals', 'How many bits make one byte?',
        '4', '16', '8', '32',
        'c', 'One byte is made of 8 bits.'),
    (4, 'Computer Fundamentals', 'Which of these is an input device?\n(Choose one)',
        'Monitor', 'Printer', 'Speaker', 'Keyboard',
        'd', 'A keyboard sends data into the computer.\nMonitors, printers and speakers are output devices.'),
    (5, 'Networking', 'What does LAN stand for?',
        'Large Area Network', 'Local Area Network', 'Long Access Network', 'Linked Area Node',
        'b', 'A LAN (Local Area Network) connects computers within a small area such as a home or office.'),
    (6, 'Networking', 'Which protocol is used to send e-mail?',
        'SMTP', 'FTP', 'HTTP', 'DHCP',
        'a', 'SMTP (Simple Mail Transfer Protocol) sends e-mail.\nPOP3 and IMAP are used to receive it.'),
    (7, 'Networking', 'Which device forwards data packets between different networks?',
        'Hub', 'Repeater', 'Router', 'Modem',
        'c', 'A router connects networks and chooses the path for each packet.'),
    (8, 'Networking', 'How many bits long is an IPv4 address?\n(for example 192.168.1.1)',
        '16', '64', '128', '32',
        'd', 'An IPv4 address has 32 bits, written as four numbers from 0 to 255.\nIPv6 addresses have 128 bits.');

-- Home-screen categories: Topicid 2 = shortcut categories, Topicid 3 = course categories.
CREATE TABLE Category (
    Id INTEGER PRIMARY KEY,
    Topicid INTEGER,
    Categoryname TEXT,
    Imagename TEXT
);
INSERT INTO Category VALUES
    (1, 2, 'Windows Shortcuts', 'windows'),
    (2, 2, 'MS Word Shortcuts', 'msword'),
    (3, 3, 'Basic Computer Course', 'basiccomputer'),
    (4, 3, 'Internet Course', 'internet');

-- Course pages, one per row: Subcategory is the page title, content the page text.
CREATE TABLE Course (
    Id INTEGER PRIMARY KEY,
    Category TEXT,
    Subcategory TEXT,
    content TEXT
);
INSERT INTO Course VALUES
    (1, 'Basic Computer Course', 'Introduction to Computers',
        'A <b>computer</b> is an electronic machine that accepts data (input), processes it and gives results (output). It can also store data for later use.'),
    (2, 'Basic Computer Course', 'Parts of a Computer',
        'The main parts are the <b>CPU</b>, which processes data, <b>memory</b> (RAM and storage), <b>input devices</b> such as the keyboard and mouse, and <b>output devices</b> such as the monitor and printer.'),
    (3, 'Basic Computer Course', 'Operating System',
        'An <b>operating system</b> manages the hardware and runs programs. Examples are Windows, macOS, Linux and Android.'),
    (4, 'Internet Course', 'What is the Internet',
        'The <b>Internet</b> is a worldwide network of computers that exchange data using the TCP/IP protocols.'),
    (5, 'Internet Course', 'Web Browsers',
        'A <b>web browser</b> opens web pages by their address (URL). Examples are Chrome, Firefox, Edge and Safari.'),
    (6, 'Internet Course', 'E-mail',
        '<b>E-mail</b> sends messages over the Internet. An address has a user name and a domain, for example user@example.com.');

-- Inventors: Topicid holds the person's name (SQLite keeps such text as TEXT even in an
-- INTEGER column), Categoryname what they are known for.
CREATE TABLE Inventors (
    Id INTEGER PRIMARY KEY,
    Topicid INTEGER,
    Categoryname TEXT
);
INSERT INTO Inventors VALUES
    (1, 'Charles Babbage', 'Father of the Computer'),
    (2, 'Ada Lovelace', 'First Computer Programmer'),
    (3, 'Tim Berners-Lee', 'Inventor of the World Wide Web'),
    (4, 'Douglas Engelbart', 'Inventor of the Computer Mouse'),
    (5, 'Alan Turing', 'Father of Theoretical Computer Science');

-- Web pages: Topic groups categories for a home tile, Subcategory is the page title.
CREATE TABLE Htmltable (
    Topic TEXT,
    Category TEXT,
    Subcategory TEXT,
    Url TEXT
);
INSERT INTO Htmltable VALUES
    ('Courses', 'HTML Course', 'HTML Introduction', 'https://www.example.com/html/introduction'),
    ('Courses', 'HTML Course', 'HTML Tables', 'https://www.example.com/html/tables'),
    ('Courses', 'Python Course', 'Python Introduction', 'https://www.example.com/python/introduction'),
    ('Courses', 'Python Course', 'Python Variables', 'https://www.example.com/python/variables'),
    ('AI Tools', 'AI Chatbots', 'What is an AI Chatbot', 'https://example.org/ai/chatbots'),
    ('AI Tools', 'AI Chatbots', 'Writing Good Prompts', 'https://example.org/ai/prompts'),
    ('AI Tools', 'AI Image Generators', 'Text to Image', 'https://example.org/ai/text-to-image'),
    ('AI Tools', 'AI Image Generators', 'Image Editing with AI', 'https://example.org/ai/image-editing'),
    ('Trends', 'Top New Technology Trends', 'Artificial Intelligence', 'https://www.example.com/trends/artificial-intelligence'),
    ('Trends', 'Top New Technology Trends', 'Cloud Computing', 'https://www.example.com/trends/cloud-computing'),
    ('Trends', 'Top New Technology Trends', 'Internet of Things', 'https://www.example.com/trends/internet-of-things');

-- Notes: rows with Id below 9 name the introduction categories (one row per category);
-- the rest of each category, and the 'Notes N' short notes, use Ids from 10.
CREATE TABLE notes (
    Id INTEGER PRIMARY KEY,
    Category TEXT,
    Subcategory TEXT,
    Content TEXT
);
INSERT INTO notes VALUES
    (1, 'What is a Computer', 'Definition',
        'A computer is an electronic device that takes input, processes it according to instructions and produces output.'),
    (2, 'Hardware and Software', 'Hardware',
        'Hardware is the physical part of a computer that can be touched, such as the keyboard, monitor, CPU and hard disk.'),
    (3, 'Computer Memory', 'Primary Memory',
        'Primary memory (RAM and ROM) is directly accessed by the CPU. RAM is volatile; ROM keeps its contents without power.'),
    (10, 'What is a Computer', 'Characteristics',
        'Computers are fast, accurate and tireless, can store large amounts of data and can do many kinds of work.'),
    (11, 'Hardware and Software', 'Software',
        'Software is a set of programs that tells the hardware what to do. System software runs the computer; application software does tasks for the user.'),
    (12, 'Computer Memory', 'Secondary Memory',
        'Secondary memory such as hard disks, SSDs and pen drives stores data permanently. It is slower than primary memory but holds much more.'),
    (20, 'Notes 1', 'Bit and Byte',
        'A bit is a single binary digit, 0 or 1. Eight bits make one byte.'),
    (21, 'Notes 1', 'Storage Units',
        '1 KB = 1024 bytes, 1 MB = 1024 KB, 1 GB = 1024 MB, 1 TB = 1024 GB.'),
    (22, 'Notes 2', 'Number Systems',
        'Computers use the binary system (base 2). Octal is base 8, decimal base 10 and hexadecimal base 16.'),
    (23, 'Notes 2', 'ASCII',
        'ASCII is a 7-bit code that represents 128 characters, such as letters, digits and punctuation.');

-- One-line questions and shortcuts. Subcategory names are unique across categories,
-- because the app looks up a subcategory's rows by its name alone.
CREATE TABLE oneliner (
    Id INTEGER PRIMARY KEY,
    Category TEXT,
    Subcategory TEXT,
    Question TEXT,
    Answer TEXT
);
INSERT INTO oneliner VALUES
    (1, 'General Questions', 'General', 'Who is known as the father of the computer?', 'Charles Babbage'),
    (2, 'General Questions', 'General', 'What is the brain of the computer?', 'CPU (Central Processing Unit)'),
    (3, 'General Questions', 'General', 'What is the full form of URL?', 'Uniform Resource Locator'),
    (4, 'General Questions', 'General', 'Which language does a computer understand directly?', 'Machine language (binary)'),
    (10, 'Windows Shortcuts', 'Windows General', 'Windows key + D', 'Show or hide the desktop'),
    (11, 'Windows Shortcuts', 'Windows General', 'Windows key + L', 'Lock the computer'),
    (12, 'Windows Shortcuts', 'Windows General', 'Alt + Tab', 'Switch between open windows'),
    (13, 'Windows Shortcuts', 'File Explorer', 'Windows key + E', 'Open File Explorer'),
    (14, 'Windows Shortcuts', 'File Explorer', 'F2', 'Rename the selected item'),
    (15, 'Windows Shortcuts', 'File Explorer', 'Ctrl + Shift + N', 'Create a new folder'),
    (20, 'MS Word Shortcuts', 'Word Formatting', 'Ctrl + B', 'Make the selected text bold'),
    (21, 'MS Word Shortcuts', 'Word Formatting', 'Ctrl + I', 'Make the selected text italic'),
    (22, 'MS Word Shortcuts', 'Word Formatting', 'Ctrl + U', 'Underline the selected text'),
    (23, 'MS Word Shortcuts', 'Word Editing', 'Ctrl + Z', 'Undo the last action'),
    (24, 'MS Word Shortcuts', 'Word Editing', 'Ctrl + F', 'Find text in the document'),
    (25, 'MS Word Shortcuts', 'Word Editing', 'Ctrl + A', 'Select the whole document');

-- Chapters with links to their PDF files.
CREATE TABLE ncert (
    Chapter TEXT,
    Url TEXT
);
INSERT INTO ncert VALUES
    ('Chapter 1: Computer System', 'https://www.example.com/ncert/computer-system.pdf'),
    ('Chapter 2: Encoding Schemes and Number System', 'https://www.example.com/ncert/number-system.pdf'),
    ('Chapter 3: Emerging Trends', 'https://www.example.com/ncert/emerging-trends.pdf');

COMMIT;
